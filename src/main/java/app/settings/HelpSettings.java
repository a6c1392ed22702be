/*
 * Help settings read by Gson: a telegram flag, plus social and support menu settings that each
 * default to fresh instances.
 */
package app.settings;

import com.cyvovia.game.support.HelpToggle;

import com.google.gson.annotations.SerializedName;

public class HelpSettings implements HelpToggle{

    @SerializedName("telegram")
    public boolean telegramEnabled = false;

    @SerializedName("social")
    public SocialSettings social = new SocialSettings();

    @SerializedName("support")
    public SupportMenuSettings support = new SupportMenuSettings();


    /**
     * Help counts as on only when the support menu is visible; the telegram and social settings
     * play no part. It throws if the JSON set support to null.
     */
    @Override
    public boolean isEnabled() {
        return support.isVisible();
    }
}
