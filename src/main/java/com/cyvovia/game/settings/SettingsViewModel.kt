/*
 * View model that exposes a fixed sections group as a val, plus a bindable, reassignable flags
 * object.
 */
package com.cyvovia.game.settings

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.settings.DailyBonusBehavior

class SettingsViewModel : BaseObservable() {

    val sections = SettingsSections()

    @get:Bindable var flags = DailyBonusBehavior()


}
