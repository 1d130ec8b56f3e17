/*
 * Hilt module for the activity-retained component that binds repository interfaces to their
 * implementations. The driver, staff and chat repositories are scoped, so all injections within
 * one retained activity lifetime share a single instance that survives configuration changes. The
 * dispatcher binding and the disposable provider carry no scope here.
 */
package com.belleren.common.di

import com.belleren.common.data.VicChatRepositoryImpl
import com.belleren.common.data.VicDriverRepositoryImpl
import com.belleren.common.data.VicStaffRepositoryImpl
import com.belleren.common.domain.repositories.VicChatRepository
import com.belleren.common.domain.repositories.VicDriverRepository
import com.belleren.common.domain.repositories.VicStaffRepository
import com.belleren.common.utils.CoroutineDispatchersProvider
import com.belleren.common.utils.DispatchersProvider

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

import io.reactivex.disposables.CompositeDisposable

@Suppress("unused")
@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class ActivityRetainedModule {
    @Binds
    @ActivityRetainedScoped
    abstract fun bindVicDriverRepository(repository: VicDriverRepositoryImpl): VicDriverRepository

    @Binds
    @ActivityRetainedScoped
    abstract fun bindVicStaffRepository(repository: VicStaffRepositoryImpl): VicStaffRepository

    /**
     * Unlike the repository bindings, this one has no scope annotation in this module.
     */
    @Binds
    abstract fun bindDispatchersProvider(dispatchersProvider: CoroutineDispatchersProvider): DispatchersProvider

    @Binds
    @ActivityRetainedScoped
    abstract fun bindVicChatRepository(repository: VicChatRepositoryImpl): VicChatRepository

    companion object {
        /**
         * Unscoped, so every injection point receives its own new CompositeDisposable, and
         * clearing one leaves the others untouched.
         */
        @Provides
        fun provideCompositeDisposable(): CompositeDisposable {
            return CompositeDisposable()
        }
    }
}
