/*
 * Wires the local Room storage into Hilt. It creates one singleton database, binds the Cache
 * interface to RoomCache, and exposes each DAO through a provider that just calls the matching
 * accessor on that database. The DAO providers have no scope, so every injection calls the
 * accessor again, but all of them draw from the one database instance. The module is an abstract
 * class because @Binds methods must be abstract, while the concrete @Provides methods live in the
 * companion object.
 */
package com.belleren.common.data.di

import android.content.Context

import androidx.room.Room

import com.belleren.common.data.cache.Cache
import com.belleren.common.data.cache.RoomCache
import com.belleren.common.data.cache.VicDriverDatabase
import com.belleren.common.data.cache.daos.VicCachedCallLogDao
import com.belleren.common.data.cache.daos.VicCachedFileDownloadDao
import com.belleren.common.data.cache.daos.VicCachedUnreadMessageCountByGroupDao
import com.belleren.common.data.cache.daos.VicChatMessageDao
import com.belleren.common.data.cache.daos.VicChatMessageRemoteKeyDao
import com.belleren.common.data.cache.daos.VicChatRoomDao
import com.belleren.common.data.cache.daos.VicChatRoomRemoteKeyDao
import com.belleren.common.data.cache.daos.VicCityDao
import com.belleren.common.data.cache.daos.VicContactDao
import com.belleren.common.data.cache.daos.VicDriverAsChatMemberRemoteKeyDao
import com.belleren.common.data.cache.daos.VicDriverAsChatMembersDao
import com.belleren.common.data.cache.daos.VicDriverDao
import com.belleren.common.data.cache.daos.VicOrderDao
import com.belleren.common.data.cache.daos.VicStaffDao
import com.belleren.common.data.cache.daos.VicVehicleDao
import com.belleren.common.data.cache.daos.VicVehicleTypeDao

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class CacheModule {

    /**
     * Any request for Cache is satisfied by RoomCache. The binding itself adds no scope, so
     * RoomCache's own scope decides how many instances exist.
     */
    @Binds
    abstract fun bindCache(cache: RoomCache): Cache

    /**
     * Companion providers are static, so Dagger can call them without an instance of the abstract
     * module.
     */
    companion object {
        /**
         * Singleton, so the whole app shares one database connection pool and one file.
         */
        @Provides
        @Singleton
        fun provideDatabase(@ApplicationContext context: Context): VicDriverDatabase {
            // The application context is used so the database does not hold on to an Activity.
            return Room.databaseBuilder(
                context,
                VicDriverDatabase::class.java,
                "vic_chu_xe_2023.db"
            )
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
        }

        /**
         * Unscoped: each injection asks the database for the DAO again, and the database owns its
         * lifetime.
         */
        @Provides
        fun provideVicOrderDao(database: VicDriverDatabase): VicOrderDao {
            return database.vicOrderDao()
        }

        @Provides
        fun provideVicContactDao(database: VicDriverDatabase): VicContactDao {
            return database.vicContactDao()
        }

        @Provides
        fun provideVicDriverDao(database: VicDriverDatabase): VicDriverDao {
            return database.vicDriverDao()
        }

        @Provides
        fun provideVicCityDao(database: VicDriverDatabase): VicCityDao {
            return database.vicCityDao()
        }

        @Provides
        fun provideVicVehicleDao(database: VicDriverDatabase): VicVehicleDao {
            return database.vicVehicleDao()
        }

        @Provides
        fun provideVicChatroomDao(database: VicDriverDatabase): VicChatRoomDao {
            return database.vicChatRoomDao()
        }

        @Provides
        fun provideVicChatroomRemoteKeyDao(database: VicDriverDatabase): VicChatRoomRemoteKeyDao {
            return database.vicChatRoomRemoteKeyDao()
        }

        /**
         * Chat messages and their remote keys come from separate DAOs on the same database, so
         * both can be used together in a transaction.
         */
        @Provides
        fun provideVicChatMessageDao(database: VicDriverDatabase): VicChatMessageDao {
            return database.vicChatMessageDao()
        }

        @Provides
        fun provideVicChatMessageRemoteKeyDao(database: VicDriverDatabase): VicChatMessageRemoteKeyDao {
            return database.vicChatMessageRemoteKeyDao()
        }

        @Provides
        fun provideVicStaffDao(database: VicDriverDatabase): VicStaffDao {
            return database.vicStaffDao()
        }

        @Provides
        fun provideVicCachedFileDownloadDao(database: VicDriverDatabase): VicCachedFileDownloadDao {
            return database.vicCachedFileDownloadDao()
        }

        @Provides
        fun provideVicCallLogDao(database: VicDriverDatabase): VicCachedCallLogDao {
            return database.vicCachedCallLogDao()
        }

        /**
         * Backed by the database accessor vicChatMemberFromDriverDao, whose name differs from this
         * provider's.
         */
        @Provides
        fun provideVicDriverAsChatMemberDao(database: VicDriverDatabase): VicDriverAsChatMembersDao {
            return database.vicChatMemberFromDriverDao()
        }

        @Provides
        fun provideVicDriverAsChatMemberRemoteKeyDao(database: VicDriverDatabase): VicDriverAsChatMemberRemoteKeyDao {
            return database.vicChatMemberFromDriverRemoteKeyDao()
        }

        /**
         * Supplies the DAO for unread message counts per group, from the same shared database.
         */
        @Provides
        fun provideVicUnreadMessageCountByGroupDao(database: VicDriverDatabase): VicCachedUnreadMessageCountByGroupDao {
            return database.vicUnreadMessageCountByGroupDao()
        }

        /**
         * Supplies the vehicle type DAO, the last of the DAO providers.
         */
        @Provides
        fun provideVicVehicleTypeDao(database: VicDriverDatabase): VicVehicleTypeDao {
            return database.vicVehicleTypeDao()
        }
    }

}
