/*
 * Groups four settings objects as bindable, reassignable properties; no setter calls
 * notifyPropertyChanged, so assigning a new object does not refresh bindings by itself.
 */
package com.cyvovia.game.settings

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.settings.WidgetsBarSettings

class SettingsSections: BaseObservable() {

    @get:Bindable var general: SettingsKey = SettingsKey()

    @get:Bindable var remote: WidgetsBarSettings = WidgetsBarSettings()

    @get:Bindable var chart: ChartSettings = ChartSettings()

    @get:Bindable var panel: ChartPanelSettings = ChartPanelSettings()

}
