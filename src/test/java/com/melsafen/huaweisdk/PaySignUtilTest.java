/*
 * Checks the canonical string, and checks that rsaSign and checkSign fail quietly with Constant's
 * keys instead of throwing.
 */
package com.melsafen.huaweisdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.huawei.hms.support.api.pay.PayResultInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PaySignUtilTest {

    @Test
    public void signDataSortsByKeyAndLeavesOutSignAndEmptyValues() {
        Map<String, Object> params = new HashMap<>();
        params.put("requestId", "order-1");
        params.put("amount", "6.00");
        params.put("sdkChannel", 1);
        params.put("url", "");
        params.put("sign", "abc");
        assertEquals("amount=6.00&requestId=order-1&sdkChannel=1", PaySignUtil.getSignData(params));
    }

    @Test
    public void placeholderPrivateKeyGivesNoSign() {
        // Passes only if rsaSign reaches its catch, that is, if Constant's private key cannot be
        // decoded as PKCS#8 or signing fails.
        assertNull(PaySignUtil.rsaSign("amount=6.00"));
    }

    @Test
    public void unreadablePublicKeyFailsCheck() {
        // The result carries only returnCode 0 and a sign, so requestId, orderID, amount and time
        // are all left out of the signed string.
        PayResultInfo info = new PayResultInfo(new Intent().putExtra("returnCode", 0).putExtra("sign", "c2lnbg=="));
        assertFalse(PaySignUtil.checkSign(info, Constant.getPublicKey()));
    }
}
