/*
 * Maps an action type code to a drawable and a string resource through two switches that list the
 * same codes. An unknown code throws SwitchCaseException from either method. Types 18, 24 and 90
 * share the circle icon and have an empty label.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

/** The label and icon of each built-in launcher action (SpecialShortcutAction's action types). */
public final class ShortcutActionCompanion {

    /**
     * Several types share an icon: 1 and 6 search, 16 and 17 the briefcase, 30 and 31 the lock, 21
     * and 32 settings.
     */
    public static int iconResFor(int actionType) {
        switch (actionType) {
            case 1:
            case 6:
                return R.drawable.ic_ip_act_search;
            case 2:
                return R.drawable.ic_ip_act_autorenew;
            case 3:
                return R.drawable.ic_ip_act_message;
            case 4:
                return R.drawable.ic_ip_act_keyboard;
            case 7:
                return R.drawable.ic_ip_act_widget;
            case 16:
            case 17:
                return R.drawable.ic_ip_act_briefcase;
            case 30:
            case 31:
                return R.drawable.ic_ip_act_lock;
            case 20:
                return R.drawable.ic_ip_act_niagara_pro;
            case 21:
            case 32:
                return R.drawable.ic_ip_act_settings;
            case 33:
                return R.drawable.ic_ip_act_download;
            case 18:
            case 24:
            case 90:
                return R.drawable.ic_ip_act_circle;
            default:
                // A new action type needs a case here and in labelFor, or one of the two throws
                // for it.
                throw new SwitchCaseException(actionType);
        }
    }

    /**
     * getString runs only after the switch, so the label-less types return before any resource
     * lookup.
     */
    public static String labelFor(Context context, int actionType) {
        int res;
        switch (actionType) {
            case 1: res = R.string.search_apps_hint; break;
            case 2: res = R.string.special_action_refresh_profiles; break;
            case 3: res = R.string.special_action_voice_command; break;
            case 4: res = R.string.special_action_text_assist; break;
            case 6: res = R.string.pref_google; break;
            case 7: res = R.string.special_action_add_widget; break;
            case 16: res = R.string.special_action_work_profile_on; break;
            case 17: res = R.string.special_action_work_profile_off; break;
            case 30: res = R.string.unlock_private_space; break;
            case 31: res = R.string.special_action_lock_private_space; break;
            case 32: res = R.string.private_space; break;
            case 33: res = R.string.special_action_private_space_install; break;
            case 20: res = R.string.niagara_pro; break;
            case 21: res = R.string.special_action_launcher_settings; break;
            case 18:
            case 24:
            case 90:
                return "";
            default:
                throw new SwitchCaseException(actionType);
        }
        return context.getString(res);
    }
}
