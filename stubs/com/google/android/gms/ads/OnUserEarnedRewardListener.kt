// Stand-in for AdMob's reward listener (com.google.android.gms.ads.OnUserEarnedRewardListener,
// play-services-ads), which no registry here serves. No stand-in rewarded ad ever loads, so none earns.
package com.google.android.gms.ads

import com.google.android.gms.ads.rewarded.RewardItem

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(rewardItem: RewardItem)
}
