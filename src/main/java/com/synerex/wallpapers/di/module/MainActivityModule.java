package com.synerex.wallpapers.di.module;

import com.synerex.wallpapers.ui.activities.main.MainActivity;

public abstract class MainActivityModule {

    // Injector for MainActivity
    public interface MainActivitySubcomponent extends a.a.b_2<MainActivity> {
        abstract class Builder extends a.a.b_2.a_2<MainActivity> {}
    }
}
