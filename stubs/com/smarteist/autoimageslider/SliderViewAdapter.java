// Stand-in for the smarteist image slider's adapter (com.smarteist.autoimageslider.SliderViewAdapter),
// which no registry here serves: it gives SliderView the number of pages, and creates and binds the
// view holder of each page.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {
  public abstract int getCount();

  public abstract VH onCreateViewHolder(ViewGroup parent);

  public abstract void onBindViewHolder(VH viewHolder, int position);

  public abstract static class ViewHolder {
    public final View itemView;

    public ViewHolder(View itemView) {
      this.itemView = itemView;
    }
  }
}
