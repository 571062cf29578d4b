/*
 * Privacy helpers: a blocking AnyLayer dialog that reports the chosen button through
 * PrivacyCallback, and a check that every listed permission is granted.
 */
package app.popup;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.vr9.cv62.tvl.R;

import per.goweii.anylayer.AnyLayer;

public class PrivacyUtil {

    /**
     * The first-run privacy dialog. Only its three buttons close it.
     */
    public static void showPrivacyDialog(Activity activity, PrivacyCallback callback) {
        // Each of tv_agree, tv_disagree and tv_browse dismisses the layer and calls its own
        // PrivacyCallback method, over a cl_90000 backdrop.
        AnyLayer.with(activity)
                .contentView(R.layout.dialog_privacy)
                .cancelableOnClickKeyBack(false)
                .cancelableOnTouchOutside(false)
                .backgroundColorInt(ContextCompat.getColor(activity, R.color.cl_90000))
                .onClickToDismiss(R.id.tv_agree, (layer, v) -> callback.onAgree())
                .onClickToDismiss(R.id.tv_disagree, (layer, v) -> callback.onExit())
                .onClickToDismiss(R.id.tv_browse, (layer, v) -> callback.onBrowseOnly())
                .show();
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        // Stops at the first permission that is not granted; an empty array returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
