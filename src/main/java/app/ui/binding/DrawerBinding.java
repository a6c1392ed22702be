/*
 * Abstract base for a drawer screen. It keeps the drawer layout and the binding of the included
 * content layout, and receives the navigation view, clock container and splash view without
 * storing them.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import forex.base.view.SplashScreenView;
import forex.views.IncludeLayout;

public abstract class DrawerBinding extends ViewDataBinding {

    @NonNull
    public final GameOverBinding2 contentBinding;
    @NonNull
    public final DrawerLayout drawerLayout;

    protected DrawerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , GameOverBinding2 contentBinding
            , DrawerLayout drawerLayout
            , NavigationView drawer
            , IncludeLayout clockContainer
            , SplashScreenView splashScreenView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentBinding = contentBinding;
        // Registering the nested binding makes it part of this binding's rebind and lifecycle
        // handling.
        setContainedBinding(this.contentBinding);
        this.drawerLayout = drawerLayout;
    }
}
