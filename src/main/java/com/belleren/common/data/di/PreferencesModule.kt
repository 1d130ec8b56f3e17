/*
 * Binds the two preference interfaces to their SharedPreferences-backed implementations, so
 * consumers depend on IDriverPreferences or IStaffPreferences rather than a concrete class. The
 * bindings add no scope, so instance reuse depends on each implementation's own scope annotation.
 */
package com.belleren.common.data.di

import com.belleren.common.data.preferences.IDriverPreferences
import com.belleren.common.data.preferences.IStaffPreferences
import com.belleren.common.data.preferences.VicDriverSharePreferences
import com.belleren.common.data.preferences.VicStaffSharePreferences

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class PreferencesModule {

    /**
     * Any request for IDriverPreferences receives a VicDriverSharePreferences.
     */
    @Binds
    abstract fun provideDriverPreferences(preferences: VicDriverSharePreferences): IDriverPreferences

    /**
     * Any request for IStaffPreferences receives a VicStaffSharePreferences.
     */
    @Binds
    abstract fun provideStaffPreferences(preferences: VicStaffSharePreferences): IStaffPreferences
}
