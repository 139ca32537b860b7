// Stand-in for the GroMore ad SDK (com.bytedance.msdk, not served here): the reward a rewarded ad grants.
package com.bytedance.msdk.api.reward;

public class RewardItem {
    public final String rewardName;
    public final int amount;

    public RewardItem(String rewardName, int amount) {
        this.rewardName = rewardName;
        this.amount = amount;
    }

    @Override
    public String toString() {
        return "RewardItem{" + rewardName + " x" + amount + "}";
    }
}
