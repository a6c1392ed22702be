/*
 * Binding helpers that set visibility, clickability, colors and backgrounds from a market flag, an
 * optional minimum and value pair, and a global state. That state comes from
 * MarketState.getDelayedCloseState(), which is read again on every call. The range variants treat
 * a null value or null minimum as satisfied, and a value below the minimum as the blocked case.
 * For the same inputs, their visibility, clickable, background and color choices agree.
 */
package app.binding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import app.di.GameApplication
import forex.base.models.MarketState

private fun isFeatureEnabled() = MarketState.getDelayedCloseState()

/**
 * True only when the state is on and the flag is false. With the state on, isStock false gives
 * true and isStock true gives false.
 */
private fun isEnabledFor(isEnabled: Boolean) = isFeatureEnabled() && ! isEnabled

fun setVisibilityForState(
    view: View,
    isStock: Boolean,
    isMarketEnabled: Boolean)
{
    if (isMarketEnabled)
    {
        view.visibility = if (isEnabledFor(isStock)) View.VISIBLE else View.GONE
    }
    else
    {
        view.visibility = View.GONE
    }

    // This runs after the market branch, so enabled ads always end with the view GONE.
    if (GameApplication.isAdsEnabled)
    {
        view.visibility = View.GONE
    }
}

fun hideWhenEnabled(
    view: View,
    isSlotMarket: Boolean,
    isMarketEnabled: Boolean)
{
    // A disabled market leaves the visibility untouched, unlike setVisibilityForState, which hides
    // the view.
    if (isMarketEnabled)
    {
        view.visibility = if (isEnabledFor(isSlotMarket)) View.GONE else View.VISIBLE
    }
}

fun setTextColorByState(
    view: TextView,
    isMarket: Boolean,
    colorDisabled: Int?,
    colorEnabled: Int?)
{
    // If either color is null, nothing is set and the previous text color stays.
    if (colorDisabled != null && colorEnabled != null)
    {
        view.setTextColor(if (isEnabledFor(isMarket)) colorEnabled else colorDisabled)
    }
}

fun setClickableByRange(
    view: View,
    isMarket: Boolean,
    minValue: Int?,
    value: Int?)
{
    // For example, value 3 with minValue 5 is never clickable, whatever the state.
    view.isClickable = ! isEnabledFor(isMarket) && (value == null || minValue == null || value >= minValue)
}

fun setBackgroundColorByState(
    view: View,
    isMarket: Boolean,
    colorDisabled: Int?,
    colorEnabled: Int?)
{
    if (colorDisabled != null && colorEnabled != null)
    {
        view.setBackgroundColor(if (isEnabledFor(isMarket)) colorEnabled else colorDisabled)
    }
}

fun setVisibilityByRange(
    view: View,
    isClosedSoon: Boolean,
    isMarket: Boolean,
    minValue: Int?,
    value: Int?)
{
    // Here true means the view ends GONE; only the checks below can clear it.
    var visibility = true

    // A value below the minimum always hides the view
    if (value == null || minValue == null || value >= minValue)
    {
        // With the state on, only a view that is both closing soon and a market stays hidden. With
        // it off, closing soon alone hides the view.
        if (isFeatureEnabled())
        {
            if (! isClosedSoon || ! isMarket)
            {
                visibility = false
            }
        }
        else
        {
            if (! isClosedSoon)
            {
                visibility = false
            }
        }
    }

    view.visibility = if (visibility) View.GONE else View.VISIBLE
}

fun setVisibleIfEnabled(
    view: View,
    isCategory: Boolean)
{
    view.visibility = if (isFeatureEnabled() && isCategory) View.VISIBLE else View.GONE
}

fun setBackgroundByState(
    view: View,
    isClosedSoon: Boolean,
    isMarket: Boolean,
    enabled: Drawable?,
    disabled: Drawable?,
    minValue: Int?,
    value: Int?)
{
    if (enabled != null && disabled != null)
    {
        var background = false

        // Checked first, so a low value picks disabled regardless of state; value 2 with minValue
        // 10 is one example.
        if (value != null && minValue != null && value < minValue)
        {
            background = true
        }
        else if (isFeatureEnabled())
        {
            if (isClosedSoon && isMarket)
            {
                background = true
            }
        }
        else
        {
            background = isClosedSoon
        }

        view.setBackground(if (background) disabled else enabled)
    }
}

fun setClickableByState(
    view: View,
    isClosedSoon: Boolean,
    isStock: Boolean,
    minValue: Int?,
    value: Int?)
{
    var clickable = false

    // Gives the same decision as setVisibilityByRange, inverted: the view is clickable exactly
    // where that function would show it.
    if (value == null || minValue == null || value >= minValue)
    {
        if (isFeatureEnabled())
        {
            if (! isClosedSoon || ! isStock)
            {
                clickable = true
            }
        }
        else
        {
            if (! isClosedSoon)
            {
                clickable = true
            }
        }
    }

    view.setClickable(clickable)
}

fun setTextColorByRange(
    view: TextView,
    isClosedSoon: Boolean,
    isStock: Boolean,
    colorEnabled: Int?,
    colorDisabled: Int?,
    minValue: Int?,
    value: Int?)
{
    if (colorEnabled != null && colorDisabled != null)
    {
        var color = false

        // Follows setBackgroundByState, with isStock in place of isMarket.
        if (value != null && minValue != null && value < minValue)
        {
            color = true
        }
        else if (isFeatureEnabled())
        {
            if (isClosedSoon && isStock)
            {
                color = true
            }
        }
        else
        {
            color = isClosedSoon
        }

        view.setTextColor(if (color) colorDisabled else colorEnabled)
    }
}

fun hideIfEnabled(
    view: View,
    isClosedSoon: Boolean)
{
    // Unlike setVisibilityByRange, closing soon has no effect when the state is off.
    view.visibility = if (isFeatureEnabled() && isClosedSoon) View.GONE else View.VISIBLE
}
