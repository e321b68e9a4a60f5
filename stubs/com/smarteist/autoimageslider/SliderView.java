// Stand-in for the smarteist image slider (com.smarteist.autoimageslider.SliderView), which no
// registry here serves. A small working slider: it shows the adapter's pages one at a time, each
// page's own view taking its taps, and when auto cycle is started it moves to the next page every
// scroll time, in the set direction, wrapping around at the ends.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout {
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable cycle = new Runnable() {
    @Override
    public void run() {
      int count = getChildCount();
      if (count > 0) {
        int step = direction == LAYOUT_DIRECTION_RTL ? count - 1 : 1;
        showPage((current + step) % count);
      }
      handler.postDelayed(this, scrollTimeInSec * 1000L);
    }
  };
  private int current;
  private int direction = LAYOUT_DIRECTION_LTR;
  private int scrollTimeInSec = 2;
  private boolean autoCycle;

  public SliderView(Context context) {
    this(context, null);
  }

  public SliderView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public <VH extends SliderViewAdapter.ViewHolder> void setSliderAdapter(SliderViewAdapter<VH> adapter) {
    removeAllViews();
    for (int position = 0; position < adapter.getCount(); position++) {
      VH holder = adapter.onCreateViewHolder(this);
      adapter.onBindViewHolder(holder, position);
      addView(holder.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
    showPage(0);
  }

  private void showPage(int page) {
    current = page;
    for (int i = 0; i < getChildCount(); i++) {
      getChildAt(i).setVisibility(i == page ? View.VISIBLE : View.GONE);
    }
  }

  public void setAutoCycleDirection(int direction) {
    this.direction = direction;
  }

  public void setScrollTimeInSec(int scrollTimeInSec) {
    this.scrollTimeInSec = scrollTimeInSec;
  }

  public boolean isAutoCycle() {
    return autoCycle;
  }

  public void setAutoCycle(boolean autoCycle) {
    this.autoCycle = autoCycle;
    if (!autoCycle) {
      handler.removeCallbacks(cycle);
    }
  }

  public void startAutoCycle() {
    handler.removeCallbacks(cycle);
    if (autoCycle) {
      handler.postDelayed(cycle, scrollTimeInSec * 1000L);
    }
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    startAutoCycle();
  }

  @Override
  protected void onDetachedFromWindow() {
    handler.removeCallbacks(cycle);
    super.onDetachedFromWindow();
  }
}
