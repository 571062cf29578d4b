/*
 * Drives the coin-toss screens through Robolectric: the entrance screen opens the coin screen,
 * each flip settles on a face whose text and image agree, and leaving the coin screen asks first.
 * Every test builds its screens with start from ScreenTestBase and moves the main looper with
 * idle, idleFor and click. The order of those calls decides what has run before each assertion.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;

public class CoinTest extends ScreenTestBase {

    @Test
    public void theEntranceOpensTheCoinOncePerTap() {
        CoinEntranceActivity entrance = start(CoinEntranceActivity.class, null);
        // performClick is called directly rather than through click, so lastClickTime is not
        // reset. That is what puts the second tap inside the fast-click window.
        entrance.tv_start.performClick();
        idle();
        // A second tap inside the fast-click window starts nothing.
        entrance.tv_start.performClick();
        idle();
        assertEquals(CoinActivity.class.getName(), nextStarted(entrance));
        // nextStarted consumes the one recorded start, so a second call returning null proves the
        // second tap started nothing.
        assertNull(nextStarted(entrance));
        click(entrance.findViewById(R.id.iv_back));
        assertTrue(entrance.isFinishing());
    }

    @Test
    public void theFlipEndsOnTheFaceItShows() {
        CoinActivity coin = start(CoinActivity.class, null);
        for (int flip = 0; flip < 4; flip++) {
            // 1500 ms of clock lets a flip finish before its result is read. The click on tv_again
            // at the end of each pass starts the next flip, so the loop checks four separate
            // flips.
            idleFor(1500);
            assertFalse(coin.spinning);
            assertEquals(View.VISIBLE, coin.tv_coin_result.getVisibility());
            String face = coin.tv_coin_result.getText().toString();
            int image = shadowOf(coin.iv_coin.getDrawable()).getCreatedFromResId();
            assertEquals(face.equals("正面") ? R.mipmap.icon_coin_s : R.mipmap.icon_coin_n2, image);
            assertTrue(face.equals("正面") || face.equals("背面"));
            click(coin.tv_again);
        }
    }

    @Test
    public void backAsksBeforeLeaving() {
        CoinActivity coin = start(CoinActivity.class, null);
        coin.onBackPressed();
        click(coin.findViewById(R.id.tv_cancel));
        assertNull(coin.findViewById(R.id.tv_exit));
        assertFalse(coin.isFinishing());
        click(coin.iv_back);
        click(coin.findViewById(R.id.tv_exit));
        assertTrue(coin.isFinishing());
    }
}
