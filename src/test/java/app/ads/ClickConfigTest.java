package app.ads;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.model.AdType;
import ads.model.QuotaInfo;
import state.AppState;

@RunWith(RobolectricTestRunner.class)
public class ClickConfigTest {

    @Test
    public void picksNewIdsOnTheFirstDayThenOldIdsOfTheSameRule() throws Exception {
        // an organic install of channel 100: the other channel's rule and the campaign rule drop out
        JSONObject config = new JSONObject("{'ads':{'switcher':true,'ids':{'n':'new-id','o':'old-id','c':'camp-id','x':'chan-id'},'reward':["
            + "{'name':'chan','percent':100,'channel':[7],'new_ids':['x'],'old_ids':['x'],'max_version':9},"
            + "{'name':'camp','percent':100,'camp':['zz'],'new_ids':['c'],'old_ids':['c'],'max_version':9},"
            + "{'name':'off','percent':0,'new_ids':['c'],'old_ids':['c'],'max_version':9},"
            + "{'name':'any','percent':100,'limit':2,'interval':30,'new_ids':['n'],'old_ids':['o'],'max_version':9}]}}");
        ClickConfig clickConfig = new ClickConfig();
        clickConfig.applyConfig(config);
        QuotaInfo quota = clickConfig.adConfig.adsByType.get(AdType.REWARD_INNER);
        assertEquals(asList("new-id"), quota.placementIds);
        assertEquals(2, quota.dailyLimit);
        assertEquals(30, quota.interval);

        AppState.installTime -= 2 * 86400000L;
        clickConfig.applyConfig(config);
        quota = clickConfig.adConfig.adsByType.get(AdType.REWARD_INNER);
        assertEquals("any", quota.name);
        assertEquals(asList("old-id"), quota.placementIds);
    }
}
