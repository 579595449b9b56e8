/*
 * Holds theme colors, typeface and style id in one process-wide instance. Each getter asks the
 * AppLockThemeManager installed by setThemeManager, caches its answer in the matching field and
 * returns that field. With no provider, the field's default is returned. Because answers are
 * cached, a provider later set to null still leaves its last values in place rather than the
 * defaults. Most color defaults are R.color identifiers, while the action-bar title and icon
 * defaults are Color.WHITE.
 */
package com.zoho.applock;

import android.graphics.Color;
import android.graphics.Typeface;

public class ThemeManager {

    private Typeface textTypeFace = null;
    public int textColor = R.color.Black ;
    public int hintColor = R.color.hint_color ;
    public int settingsBackground = R.color.White;
    public int settingsCellBackground = R.color.White;
    public int themeAccentColor = R.color.actionbar_blue;
    private int themeId = R.style.blueTheme;
    /**
     * Created eagerly, and with a private constructor getInstance always returns this single
     * object.
     */
    private static ThemeManager theme = new ThemeManager();
    private int actionbarBlue = R.color.actionbar_blue;
    public int statusBarColor = R.color.statusbar_blue;
    private int defaultLabelColor = R.color.primaryColor;
    private int errorLabelColor = R.color.Red;
    private int alertDialogColor = R.color.primaryColor;
    private int actionBarTitleColor = Color.WHITE;
    private int actionBarNavigationIconColor = Color.WHITE;

    private AppLockThemeManager themeManager = null;

    private ThemeManager(){

    }
    public static ThemeManager getInstance(){
        return theme;
    }

    public Typeface getTextTypeFace(){
        // Only a non-null provider typeface replaces the field, so setTextTypeFace keeps its value
        // when the provider returns null.
        if (themeManager != null && themeManager.getTextTypeface() != null){
            textTypeFace = themeManager.getTextTypeface();
        }
        return textTypeFace;
    }

    public int getTextColor(){
        if (themeManager != null){
            textColor = themeManager.getTextColor();
        }
        return textColor;
    }

    public int getHintColor(){
        if (themeManager != null){
            hintColor = themeManager.getHintTextColor();
        }
        return hintColor;
    }

    public int getSettingsBackground(){
        if (themeManager != null){
            settingsBackground = themeManager.getSettingsBackground();
        }
        return settingsBackground;
    }

    /**
     * Not cached: returns the provider's value, or -1 when there is no provider or it also reports
     * -1.
     */
    public int getLockScreenBackground() {
        return themeManager != null && themeManager.getPasscodeLockBackground() != -1 ?
                themeManager.getPasscodeLockBackground() : -1;
    }

    public int getPrimaryColor(){
        if (themeManager != null){
            actionbarBlue = themeManager.getPrimaryColor();
        }
        return actionbarBlue;
    }

    public int getErrorLabelColor() {
        // Here a provider value of 0 is treated as unset and keeps the previous color; the getters
        // without this check accept 0 as is.
        if (themeManager != null && themeManager.getErrorLabelColor() != 0){
            errorLabelColor = themeManager.getErrorLabelColor();
        }
        return errorLabelColor;
    }

    public int getDefaultLabelColor() {
        if (themeManager != null && themeManager.getDefaultLabelColor() != 0){
            defaultLabelColor = themeManager.getDefaultLabelColor();
        }
        return defaultLabelColor;
    }

    public int getSecondaryColor() {
        if (themeManager != null){
            statusBarColor = themeManager.getAccentColor();
        }
        return statusBarColor;
    }

    public int getSettingsCellBackground(){
        if (themeManager != null){
            settingsCellBackground = themeManager.getSettingsCellBackground();
        }
        return settingsCellBackground;
    }

    public int getThemeAccentColor() {
        if (themeManager != null){
            themeAccentColor = themeManager.getThemeAccentColor();
        }
        return themeAccentColor;
    }

    public int getAlertDialogButtonColor() {
        if (themeManager != null && themeManager.getAlertDialogButtonColor() != 0){
            alertDialogColor = themeManager.getAlertDialogButtonColor();
        }
        return alertDialogColor;
    }

    public int getActionBarTitleColor() {
        if (themeManager != null && themeManager.getSettingsActionBarTitleColor() != 0){
            actionBarTitleColor = themeManager.getSettingsActionBarTitleColor();
        }
        return actionBarTitleColor;
    }

    public int getActionBarNavigationIconColor() {
        // Not cached; with no provider the white default is returned.
        return themeManager!=null?themeManager.getActionBarNavigationIconColor():actionBarNavigationIconColor;
    }

    //SETTER,GETTER
    public void setThemeManager(AppLockThemeManager theme) {
        this.themeManager = theme;
    }

    public int getThemeId() {

        // A provider overrides any value given to setThemeId on every call.
        if (themeManager != null){
            themeId = themeManager.getThemeId();
        }
        return themeId;
    }

    public void setThemeId(int themeId) {
        this.themeId = themeId;
    }

    public void setTextTypeFace(Typeface typeface) {
        this.textTypeFace = typeface;
    }
}
