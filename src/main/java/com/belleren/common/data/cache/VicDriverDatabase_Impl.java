/*
 * Room database implementation that holds sixteen cache tables and hands out sixteen DAO objects.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops and validates the tables
 * and writes a schema identity row. The base class uses that helper to open the file.
 * createInvalidationTracker lists the same sixteen table names so observers learn when those
 * tables change, and clearAllTables empties them in one transaction. Each DAO getter builds its
 * implementation lazily, at most once, under a lock on this database instance, and passes this
 * instance to it, so every DAO works through the same database object.
 */
package com.belleren.common.data.cache;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.belleren.common.data.cache.daos.VicCachedCallLogDao;
import com.belleren.common.data.cache.daos.VicCachedCallLogDao_Impl;
import com.belleren.common.data.cache.daos.VicCachedFileDownloadDao;
import com.belleren.common.data.cache.daos.VicCachedFileDownloadDao_Impl;
import com.belleren.common.data.cache.daos.VicCachedUnreadMessageCountByGroupDao;
import com.belleren.common.data.cache.daos.VicCachedUnreadMessageCountByGroupDao_Impl;
import com.belleren.common.data.cache.daos.VicChatMessageDao;
import com.belleren.common.data.cache.daos.VicChatMessageDao_Impl;
import com.belleren.common.data.cache.daos.VicChatMessageRemoteKeyDao;
import com.belleren.common.data.cache.daos.VicChatMessageRemoteKeyDao_Impl;
import com.belleren.common.data.cache.daos.VicChatRoomDao;
import com.belleren.common.data.cache.daos.VicChatRoomDao_Impl;
import com.belleren.common.data.cache.daos.VicChatRoomRemoteKeyDao;
import com.belleren.common.data.cache.daos.VicChatRoomRemoteKeyDao_Impl;
import com.belleren.common.data.cache.daos.VicCityDao;
import com.belleren.common.data.cache.daos.VicCityDao_Impl;
import com.belleren.common.data.cache.daos.VicContactDao;
import com.belleren.common.data.cache.daos.VicContactDao_Impl;
import com.belleren.common.data.cache.daos.VicDriverAsChatMemberRemoteKeyDao;
import com.belleren.common.data.cache.daos.VicDriverAsChatMemberRemoteKeyDao_Impl;
import com.belleren.common.data.cache.daos.VicDriverAsChatMembersDao;
import com.belleren.common.data.cache.daos.VicDriverAsChatMembersDao_Impl;
import com.belleren.common.data.cache.daos.VicDriverDao;
import com.belleren.common.data.cache.daos.VicDriverDao_Impl;
import com.belleren.common.data.cache.daos.VicOrderDao;
import com.belleren.common.data.cache.daos.VicOrderDao_Impl;
import com.belleren.common.data.cache.daos.VicStaffDao;
import com.belleren.common.data.cache.daos.VicStaffDao_Impl;
import com.belleren.common.data.cache.daos.VicVehicleDao;
import com.belleren.common.data.cache.daos.VicVehicleDao_Impl;
import com.belleren.common.data.cache.daos.VicVehicleTypeDao;
import com.belleren.common.data.cache.daos.VicVehicleTypeDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements the abstract DAO getters and schema hooks of VicDriverDatabase; the annotation
 * silences unchecked and deprecation warnings for the whole class, so code added here will not
 * surface those warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VicDriverDatabase_Impl extends VicDriverDatabase {
  // Cached DAO instance, null until vicContactDao() first runs. It is volatile so that the
  // unlocked null check in the getter sees a fully constructed object written by another thread.
  // The other fifteen DAO fields below follow the same rule, each with its own getter.
  private volatile VicContactDao _vicContactDao;

  private volatile VicOrderDao _vicOrderDao;

  private volatile VicDriverDao _vicDriverDao;

  private volatile VicStaffDao _vicStaffDao;

  private volatile VicCityDao _vicCityDao;

  private volatile VicChatRoomDao _vicChatRoomDao;

  private volatile VicChatRoomRemoteKeyDao _vicChatRoomRemoteKeyDao;

  private volatile VicChatMessageDao _vicChatMessageDao;

  private volatile VicChatMessageRemoteKeyDao _vicChatMessageRemoteKeyDao;

  private volatile VicCachedFileDownloadDao _vicCachedFileDownloadDao;

  private volatile VicCachedCallLogDao _vicCachedCallLogDao;

  // Returned by vicChatMemberFromDriverDao(), whose name differs from this field's.
  private volatile VicDriverAsChatMembersDao _vicDriverAsChatMembersDao;

  // Returned by vicChatMemberFromDriverRemoteKeyDao(), whose name also differs from the field's.
  private volatile VicDriverAsChatMemberRemoteKeyDao _vicDriverAsChatMemberRemoteKeyDao;

  // Returned by vicUnreadMessageCountByGroupDao().
  private volatile VicCachedUnreadMessageCountByGroupDao _vicCachedUnreadMessageCountByGroupDao;

  private volatile VicVehicleTypeDao _vicVehicleTypeDao;

  private volatile VicVehicleDao _vicVehicleDao;

  // Called by the base RoomDatabase during initialisation to build the helper that actually opens
  // the SQLite file. All schema creation, destructive reset and validation for this database enter
  // through the delegate defined here.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 25 is the schema version given to the delegate. The two strings after the delegate are the
    // current identity hash, which createAllTables also writes, and a legacy hash. RoomOpenHelper
    // compares them with room_master_table when the file opens, so a file built from a different
    // schema is rejected even if its version number matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(25) {
      // Runs for a new file, and again after dropAllTables during a destructive reset; IF NOT
      // EXISTS makes it harmless on tables that already exist. Among the sixteen entity tables,
      // only the nextKey and prevKey columns of the three remote-key tables accept NULL, and every
      // other column is NOT NULL.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, types, nullability and key here must match the TableInfo built for the
        // same table in onValidateSchema, because a migrated file is checked against that
        // description.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_cached_contacts` (`id` INTEGER NOT NULL, `staffName` TEXT NOT NULL, `viettelNumber` TEXT NOT NULL, `mobifoneNumber` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // orderId is TEXT, so orders are keyed by a string; createdAt is the only numeric column
        // in this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_cached_orders` (`orderId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `orderRoute` TEXT NOT NULL, `pickupPlace` TEXT NOT NULL, `dropPlace` TEXT NOT NULL, `productType` TEXT NOT NULL, `productQty` TEXT NOT NULL, `orderNote` TEXT NOT NULL, `transportType` TEXT NOT NULL, `mobifoneNumber` TEXT NOT NULL, `viettelNumber` TEXT NOT NULL, PRIMARY KEY(`orderId`))");
        // The three flag-like columns are INTEGER because SQLite has no boolean type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_cached_vic_driver` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `driverId` TEXT NOT NULL, `accountType` TEXT NOT NULL, `userType` TEXT NOT NULL, `userWorkingId` TEXT NOT NULL, `isCitiesConfigured` INTEGER NOT NULL, `isVehiclesConfigured` INTEGER NOT NULL, `locationRequired` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_cached_vic_city` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `isRegistered` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by the name text itself, so each name can appear at most once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_cached_vic_vehicle_for_driver` (`name` TEXT NOT NULL, `isRegistered` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        // Fourteen columns keyed by the numeric id; whatever the entity keeps in users is stored
        // here as a single TEXT value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_cached_vic_chatroom` (`id` INTEGER NOT NULL, `roomTitle` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `ownerId` TEXT NOT NULL, `lastMessage` TEXT NOT NULL, `users` TEXT NOT NULL, `lastSenderId` TEXT NOT NULL, `lastSenderName` TEXT NOT NULL, `roomType` TEXT NOT NULL, `roomTitleNonUnicode` TEXT NOT NULL, `isSynced` INTEGER NOT NULL, `unreadCount` INTEGER NOT NULL, `driverChatType` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // One row per chatroomId; nextKey and prevKey lack NOT NULL, so they are the only columns
        // here that can hold NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_chatrooms_remote_key` (`chatroomId` INTEGER NOT NULL, `roomType` TEXT NOT NULL, `driverChatType` TEXT NOT NULL, `nextKey` INTEGER, `prevKey` INTEGER, PRIMARY KEY(`chatroomId`))");
        // Twenty columns keyed by the messageId string; length is the only REAL column in the
        // whole schema, while size and the flag-like columns are INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_cached_vic_chat_message` (`messageId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `fromId` INTEGER NOT NULL, `fromName` TEXT NOT NULL, `message` TEXT NOT NULL, `type` TEXT NOT NULL, `userId` INTEGER NOT NULL, `url` TEXT NOT NULL, `size` INTEGER NOT NULL, `length` REAL NOT NULL, `fileName` TEXT NOT NULL, `isSent` INTEGER NOT NULL, `localAttachedFilePath` TEXT NOT NULL, `userType` TEXT NOT NULL, `replyId` TEXT NOT NULL, `replyMessage` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `reactions` TEXT NOT NULL, PRIMARY KEY(`messageId`))");
        // roomId is a plain column, not a foreign key. No table here declares foreign keys, so
        // deleting a room's rows never cascades to these rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_chat_messages_remote_key` (`messageId` TEXT NOT NULL, `messageContent` TEXT NOT NULL, `roomId` INTEGER NOT NULL, `nextKey` INTEGER, `prevKey` INTEGER, PRIMARY KEY(`messageId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_cached_vic_staff` (`id` INTEGER NOT NULL, `email` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `fullName` TEXT NOT NULL, `userType` TEXT NOT NULL, `userWorkingId` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_cached_file_download` (`messageId` TEXT NOT NULL, `remoteUrl` TEXT NOT NULL, `localFilePath` TEXT NOT NULL, PRIMARY KEY(`messageId`))");
        // loggedAt is the primary key, so two call-log entries with the same loggedAt value cannot
        // both be stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_cached_calllog` (`loggedAt` INTEGER NOT NULL, `receiverName` TEXT NOT NULL, `phoneNumber` TEXT NOT NULL, `callDurationInSeconds` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `isSyncedAt` INTEGER NOT NULL, PRIMARY KEY(`loggedAt`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_cached_vic_driver_as_chat_member` (`id` INTEGER NOT NULL, `phoneNumber` TEXT NOT NULL, `driverId` TEXT NOT NULL, `userType` TEXT NOT NULL, `fullName` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by the driverId string rather than by the numeric id that
        // tbl_cached_vic_driver_as_chat_member uses as its key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_cached_vic_driver_as_chat_member_remote_key` (`driverId` TEXT NOT NULL, `nextKey` INTEGER, `prevKey` INTEGER, PRIMARY KEY(`driverId`))");
        // groupId is TEXT here but INTEGER in tbl_cached_vic_chat_message, so code that matches
        // ids between the two has to account for the different storage types.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_cached_unread_count_of_group` (`groupId` TEXT NOT NULL, `unreadCount` INTEGER NOT NULL, `groupType` TEXT NOT NULL, PRIMARY KEY(`groupId`))");
        // The only column is also the key, so this table holds a set of distinct vehicle_name
        // values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_cached_vic_vehicle` (`vehicle_name` TEXT NOT NULL, PRIMARY KEY(`vehicle_name`))");
        // Room's bookkeeping table is not one of the sixteen entity tables, so dropAllTables,
        // clearAllTables and the invalidation tracker all leave it alone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes this schema's identity hash into a fixed row, replacing any earlier value, so the
        // identity check made on open succeeds after a fresh create or a destructive reset.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a55eec339efd9ed90d759d8ddf485ef1')");
      }

      // Used by destructive migration. Every entity table is dropped and then the registered
      // callbacks are told. RoomOpenHelper follows this with createAllTables, so all cached rows
      // are lost but the schema ends up current.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `tbl_cached_contacts`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_cached_orders`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_cached_vic_driver`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_cached_vic_city`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_cached_vic_vehicle_for_driver`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_cached_vic_chatroom`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_chatrooms_remote_key`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_cached_vic_chat_message`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_chat_messages_remote_key`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_cached_vic_staff`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_cached_file_download`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_cached_calllog`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_cached_vic_driver_as_chat_member`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_cached_vic_driver_as_chat_member_remote_key`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_cached_unread_count_of_group`");
        _db.execSQL("DROP TABLE IF EXISTS `tbl_cached_vic_vehicle`");
        // mCallbacks holds the callbacks added through the database builder and is null when none
        // were added; the indexed loop calls them in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables for a new file and only forwards the event to the builder
      // callbacks.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs every time the file is opened, after the schema and identity checks have passed.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored first so that the base class, the invalidation tracker and the callbacks below
        // all work with this open database.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection before any callback runs, so the
        // callbacks receive a database whose change tracking is already set up.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run. It removes FTS sync triggers so migration SQL does not fire
      // them; none of the tables created here is an FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks the open file table by table, in creation order, and returns at the first mismatch;
      // success is reported only when all sixteen match. RoomOpenHelper calls it after migrations
      // and turns a failed result into an exception that carries the message built here.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes the name, the declared type, whether it is NOT NULL, its position in
        // the primary key (1 for the key column, 0 otherwise), no default value, and a marker that
        // the description came from the entity. For example, id is INTEGER, NOT NULL, at key
        // position 1.
        final HashMap<String, TableInfo.Column> _columnsTblCachedContacts = new HashMap<String, TableInfo.Column>(4);
        _columnsTblCachedContacts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedContacts.put("staffName", new TableInfo.Column("staffName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedContacts.put("viettelNumber", new TableInfo.Column("viettelNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedContacts.put("mobifoneNumber", new TableInfo.Column("mobifoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both the foreign-key and index sets are empty, matching the CREATE statement, which
        // declares neither. A foreign key or index added to the table must be added here too, or
        // validation fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblCachedContacts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblCachedContacts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblCachedContacts = new TableInfo("tbl_cached_contacts", _columnsTblCachedContacts, _foreignKeysTblCachedContacts, _indicesTblCachedContacts);
        final TableInfo _existingTblCachedContacts = TableInfo.read(_db, "tbl_cached_contacts");
        // Example: if an older file lacked staffName, the description read from it has three
        // columns against four expected. equals is then false, and the method returns here with
        // both descriptions in the message, leaving every later table unchecked.
        if (!_infoTblCachedContacts.equals(_existingTblCachedContacts)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_cached_contacts(com.belleren.common.data.cache.model.cache_vic_contact.CachedVicContact).\n"
                  + " Expected:\n" + _infoTblCachedContacts + "\n"
                  + " Found:\n" + _existingTblCachedContacts);
        }
        // Eleven columns, all NOT NULL, with the text orderId at key position 1.
        final HashMap<String, TableInfo.Column> _columnsTblCachedOrders = new HashMap<String, TableInfo.Column>(11);
        _columnsTblCachedOrders.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedOrders.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedOrders.put("orderRoute", new TableInfo.Column("orderRoute", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedOrders.put("pickupPlace", new TableInfo.Column("pickupPlace", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedOrders.put("dropPlace", new TableInfo.Column("dropPlace", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedOrders.put("productType", new TableInfo.Column("productType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedOrders.put("productQty", new TableInfo.Column("productQty", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedOrders.put("orderNote", new TableInfo.Column("orderNote", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedOrders.put("transportType", new TableInfo.Column("transportType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedOrders.put("mobifoneNumber", new TableInfo.Column("mobifoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedOrders.put("viettelNumber", new TableInfo.Column("viettelNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblCachedOrders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblCachedOrders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblCachedOrders = new TableInfo("tbl_cached_orders", _columnsTblCachedOrders, _foreignKeysTblCachedOrders, _indicesTblCachedOrders);
        final TableInfo _existingTblCachedOrders = TableInfo.read(_db, "tbl_cached_orders");
        if (!_infoTblCachedOrders.equals(_existingTblCachedOrders)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_cached_orders(com.belleren.common.data.cache.model.cache_vic_order.CachedVicOrder).\n"
                  + " Expected:\n" + _infoTblCachedOrders + "\n"
                  + " Found:\n" + _existingTblCachedOrders);
        }
        // Ten columns keyed by the numeric id; the three flag columns are described as INTEGER to
        // match their storage.
        final HashMap<String, TableInfo.Column> _columnsTblCachedVicDriver = new HashMap<String, TableInfo.Column>(10);
        _columnsTblCachedVicDriver.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicDriver.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicDriver.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicDriver.put("driverId", new TableInfo.Column("driverId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicDriver.put("accountType", new TableInfo.Column("accountType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicDriver.put("userType", new TableInfo.Column("userType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicDriver.put("userWorkingId", new TableInfo.Column("userWorkingId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicDriver.put("isCitiesConfigured", new TableInfo.Column("isCitiesConfigured", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicDriver.put("isVehiclesConfigured", new TableInfo.Column("isVehiclesConfigured", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicDriver.put("locationRequired", new TableInfo.Column("locationRequired", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblCachedVicDriver = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblCachedVicDriver = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblCachedVicDriver = new TableInfo("tbl_cached_vic_driver", _columnsTblCachedVicDriver, _foreignKeysTblCachedVicDriver, _indicesTblCachedVicDriver);
        final TableInfo _existingTblCachedVicDriver = TableInfo.read(_db, "tbl_cached_vic_driver");
        if (!_infoTblCachedVicDriver.equals(_existingTblCachedVicDriver)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_cached_vic_driver(com.belleren.common.data.cache.model.cache_vic_driver.CachedVicDriver).\n"
                  + " Expected:\n" + _infoTblCachedVicDriver + "\n"
                  + " Found:\n" + _existingTblCachedVicDriver);
        }
        // Three columns; the failure message names the entity class, which helps locate the class
        // that must change together with this table.
        final HashMap<String, TableInfo.Column> _columnsTblCachedVicCity = new HashMap<String, TableInfo.Column>(3);
        _columnsTblCachedVicCity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicCity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicCity.put("isRegistered", new TableInfo.Column("isRegistered", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblCachedVicCity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblCachedVicCity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblCachedVicCity = new TableInfo("tbl_cached_vic_city", _columnsTblCachedVicCity, _foreignKeysTblCachedVicCity, _indicesTblCachedVicCity);
        final TableInfo _existingTblCachedVicCity = TableInfo.read(_db, "tbl_cached_vic_city");
        if (!_infoTblCachedVicCity.equals(_existingTblCachedVicCity)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_cached_vic_city(com.belleren.common.data.cache.model.cache_vic_order.CachedVicCity).\n"
                  + " Expected:\n" + _infoTblCachedVicCity + "\n"
                  + " Found:\n" + _existingTblCachedVicCity);
        }
        // The key is the TEXT column name at position 1, not a numeric id.
        final HashMap<String, TableInfo.Column> _columnsTblCachedVicVehicleForDriver = new HashMap<String, TableInfo.Column>(2);
        _columnsTblCachedVicVehicleForDriver.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicVehicleForDriver.put("isRegistered", new TableInfo.Column("isRegistered", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblCachedVicVehicleForDriver = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblCachedVicVehicleForDriver = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblCachedVicVehicleForDriver = new TableInfo("tbl_cached_vic_vehicle_for_driver", _columnsTblCachedVicVehicleForDriver, _foreignKeysTblCachedVicVehicleForDriver, _indicesTblCachedVicVehicleForDriver);
        final TableInfo _existingTblCachedVicVehicleForDriver = TableInfo.read(_db, "tbl_cached_vic_vehicle_for_driver");
        if (!_infoTblCachedVicVehicleForDriver.equals(_existingTblCachedVicVehicleForDriver)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_cached_vic_vehicle_for_driver(com.belleren.common.data.cache.model.cache_vic_order.CachedVicVehicle).\n"
                  + " Expected:\n" + _infoTblCachedVicVehicleForDriver + "\n"
                  + " Found:\n" + _existingTblCachedVicVehicleForDriver);
        }
        // Fourteen columns, matching the fourteen in the CREATE statement, with id as the only key
        // column.
        final HashMap<String, TableInfo.Column> _columnsTblCachedVicChatroom = new HashMap<String, TableInfo.Column>(14);
        _columnsTblCachedVicChatroom.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicChatroom.put("roomTitle", new TableInfo.Column("roomTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicChatroom.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicChatroom.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicChatroom.put("ownerId", new TableInfo.Column("ownerId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicChatroom.put("lastMessage", new TableInfo.Column("lastMessage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicChatroom.put("users", new TableInfo.Column("users", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicChatroom.put("lastSenderId", new TableInfo.Column("lastSenderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicChatroom.put("lastSenderName", new TableInfo.Column("lastSenderName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicChatroom.put("roomType", new TableInfo.Column("roomType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicChatroom.put("roomTitleNonUnicode", new TableInfo.Column("roomTitleNonUnicode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicChatroom.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicChatroom.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicChatroom.put("driverChatType", new TableInfo.Column("driverChatType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblCachedVicChatroom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblCachedVicChatroom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblCachedVicChatroom = new TableInfo("tbl_cached_vic_chatroom", _columnsTblCachedVicChatroom, _foreignKeysTblCachedVicChatroom, _indicesTblCachedVicChatroom);
        final TableInfo _existingTblCachedVicChatroom = TableInfo.read(_db, "tbl_cached_vic_chatroom");
        if (!_infoTblCachedVicChatroom.equals(_existingTblCachedVicChatroom)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_cached_vic_chatroom(com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatRoom).\n"
                  + " Expected:\n" + _infoTblCachedVicChatroom + "\n"
                  + " Found:\n" + _existingTblCachedVicChatroom);
        }
        // nextKey and prevKey are described with notNull false, matching the CREATE statement's
        // lack of NOT NULL; changing only one of the two places makes validation fail.
        final HashMap<String, TableInfo.Column> _columnsTblChatroomsRemoteKey = new HashMap<String, TableInfo.Column>(5);
        _columnsTblChatroomsRemoteKey.put("chatroomId", new TableInfo.Column("chatroomId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChatroomsRemoteKey.put("roomType", new TableInfo.Column("roomType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChatroomsRemoteKey.put("driverChatType", new TableInfo.Column("driverChatType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChatroomsRemoteKey.put("nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChatroomsRemoteKey.put("prevKey", new TableInfo.Column("prevKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblChatroomsRemoteKey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblChatroomsRemoteKey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblChatroomsRemoteKey = new TableInfo("tbl_chatrooms_remote_key", _columnsTblChatroomsRemoteKey, _foreignKeysTblChatroomsRemoteKey, _indicesTblChatroomsRemoteKey);
        final TableInfo _existingTblChatroomsRemoteKey = TableInfo.read(_db, "tbl_chatrooms_remote_key");
        if (!_infoTblChatroomsRemoteKey.equals(_existingTblChatroomsRemoteKey)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_chatrooms_remote_key(com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatRoomRemoteKey).\n"
                  + " Expected:\n" + _infoTblChatroomsRemoteKey + "\n"
                  + " Found:\n" + _existingTblChatroomsRemoteKey);
        }
        // length is described as REAL. Column comparison goes by SQLite type affinity, so a new
        // declared type for it must keep the same affinity.
        final HashMap<String, TableInfo.Column> _columnsTblCachedVicChatMessage = new HashMap<String, TableInfo.Column>(20);
        _columnsTblCachedVicChatMessage.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicChatMessage.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicChatMessage.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicChatMessage.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicChatMessage.put("fromId", new TableInfo.Column("fromId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicChatMessage.put("fromName", new TableInfo.Column("fromName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicChatMessage.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicChatMessage.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicChatMessage.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicChatMessage.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicChatMessage.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicChatMessage.put("length", new TableInfo.Column("length", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicChatMessage.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicChatMessage.put("isSent", new TableInfo.Column("isSent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicChatMessage.put("localAttachedFilePath", new TableInfo.Column("localAttachedFilePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicChatMessage.put("userType", new TableInfo.Column("userType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicChatMessage.put("replyId", new TableInfo.Column("replyId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicChatMessage.put("replyMessage", new TableInfo.Column("replyMessage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicChatMessage.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicChatMessage.put("reactions", new TableInfo.Column("reactions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblCachedVicChatMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblCachedVicChatMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblCachedVicChatMessage = new TableInfo("tbl_cached_vic_chat_message", _columnsTblCachedVicChatMessage, _foreignKeysTblCachedVicChatMessage, _indicesTblCachedVicChatMessage);
        final TableInfo _existingTblCachedVicChatMessage = TableInfo.read(_db, "tbl_cached_vic_chat_message");
        if (!_infoTblCachedVicChatMessage.equals(_existingTblCachedVicChatMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_cached_vic_chat_message(com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatMessage).\n"
                  + " Expected:\n" + _infoTblCachedVicChatMessage + "\n"
                  + " Found:\n" + _existingTblCachedVicChatMessage);
        }
        // Keyed by messageId; roomId is NOT NULL while the two paging keys may be NULL.
        final HashMap<String, TableInfo.Column> _columnsTblChatMessagesRemoteKey = new HashMap<String, TableInfo.Column>(5);
        _columnsTblChatMessagesRemoteKey.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChatMessagesRemoteKey.put("messageContent", new TableInfo.Column("messageContent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChatMessagesRemoteKey.put("roomId", new TableInfo.Column("roomId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChatMessagesRemoteKey.put("nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChatMessagesRemoteKey.put("prevKey", new TableInfo.Column("prevKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblChatMessagesRemoteKey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblChatMessagesRemoteKey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblChatMessagesRemoteKey = new TableInfo("tbl_chat_messages_remote_key", _columnsTblChatMessagesRemoteKey, _foreignKeysTblChatMessagesRemoteKey, _indicesTblChatMessagesRemoteKey);
        final TableInfo _existingTblChatMessagesRemoteKey = TableInfo.read(_db, "tbl_chat_messages_remote_key");
        if (!_infoTblChatMessagesRemoteKey.equals(_existingTblChatMessagesRemoteKey)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_chat_messages_remote_key(com.belleren.common.data.cache.model.cache_vic_chat.CachedVicChatMessageRemoteKey).\n"
                  + " Expected:\n" + _infoTblChatMessagesRemoteKey + "\n"
                  + " Found:\n" + _existingTblChatMessagesRemoteKey);
        }
        // Seven columns, all NOT NULL; first, last and full names are separate stored columns, not
        // derived ones.
        final HashMap<String, TableInfo.Column> _columnsTblCachedVicStaff = new HashMap<String, TableInfo.Column>(7);
        _columnsTblCachedVicStaff.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicStaff.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicStaff.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicStaff.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicStaff.put("fullName", new TableInfo.Column("fullName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicStaff.put("userType", new TableInfo.Column("userType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicStaff.put("userWorkingId", new TableInfo.Column("userWorkingId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblCachedVicStaff = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblCachedVicStaff = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblCachedVicStaff = new TableInfo("tbl_cached_vic_staff", _columnsTblCachedVicStaff, _foreignKeysTblCachedVicStaff, _indicesTblCachedVicStaff);
        final TableInfo _existingTblCachedVicStaff = TableInfo.read(_db, "tbl_cached_vic_staff");
        if (!_infoTblCachedVicStaff.equals(_existingTblCachedVicStaff)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_cached_vic_staff(com.belleren.common.data.cache.model.cached_vic_staff.CachedVicStaff).\n"
                  + " Expected:\n" + _infoTblCachedVicStaff + "\n"
                  + " Found:\n" + _existingTblCachedVicStaff);
        }
        // Keyed by messageId, so each message has at most one download row.
        final HashMap<String, TableInfo.Column> _columnsTblCachedFileDownload = new HashMap<String, TableInfo.Column>(3);
        _columnsTblCachedFileDownload.put("messageId", new TableInfo.Column("messageId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedFileDownload.put("remoteUrl", new TableInfo.Column("remoteUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedFileDownload.put("localFilePath", new TableInfo.Column("localFilePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblCachedFileDownload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblCachedFileDownload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblCachedFileDownload = new TableInfo("tbl_cached_file_download", _columnsTblCachedFileDownload, _foreignKeysTblCachedFileDownload, _indicesTblCachedFileDownload);
        final TableInfo _existingTblCachedFileDownload = TableInfo.read(_db, "tbl_cached_file_download");
        if (!_infoTblCachedFileDownload.equals(_existingTblCachedFileDownload)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_cached_file_download(com.belleren.common.data.cache.model.cache_vic_chat.CachedFileDownload).\n"
                  + " Expected:\n" + _infoTblCachedFileDownload + "\n"
                  + " Found:\n" + _existingTblCachedFileDownload);
        }
        // loggedAt is the key column at position 1, so it also decides which row a write replaces
        // or conflicts with.
        final HashMap<String, TableInfo.Column> _columnsTblCachedCalllog = new HashMap<String, TableInfo.Column>(6);
        _columnsTblCachedCalllog.put("loggedAt", new TableInfo.Column("loggedAt", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedCalllog.put("receiverName", new TableInfo.Column("receiverName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedCalllog.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedCalllog.put("callDurationInSeconds", new TableInfo.Column("callDurationInSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedCalllog.put("isSynced", new TableInfo.Column("isSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedCalllog.put("isSyncedAt", new TableInfo.Column("isSyncedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblCachedCalllog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblCachedCalllog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblCachedCalllog = new TableInfo("tbl_cached_calllog", _columnsTblCachedCalllog, _foreignKeysTblCachedCalllog, _indicesTblCachedCalllog);
        final TableInfo _existingTblCachedCalllog = TableInfo.read(_db, "tbl_cached_calllog");
        if (!_infoTblCachedCalllog.equals(_existingTblCachedCalllog)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_cached_calllog(com.belleren.common.data.cache.model.cached_calllog.CachedCallLog).\n"
                  + " Expected:\n" + _infoTblCachedCalllog + "\n"
                  + " Found:\n" + _existingTblCachedCalllog);
        }
        // Keyed by the numeric id, while driverId is an ordinary NOT NULL text column.
        final HashMap<String, TableInfo.Column> _columnsTblCachedVicDriverAsChatMember = new HashMap<String, TableInfo.Column>(5);
        _columnsTblCachedVicDriverAsChatMember.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicDriverAsChatMember.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicDriverAsChatMember.put("driverId", new TableInfo.Column("driverId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicDriverAsChatMember.put("userType", new TableInfo.Column("userType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicDriverAsChatMember.put("fullName", new TableInfo.Column("fullName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblCachedVicDriverAsChatMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblCachedVicDriverAsChatMember = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblCachedVicDriverAsChatMember = new TableInfo("tbl_cached_vic_driver_as_chat_member", _columnsTblCachedVicDriverAsChatMember, _foreignKeysTblCachedVicDriverAsChatMember, _indicesTblCachedVicDriverAsChatMember);
        final TableInfo _existingTblCachedVicDriverAsChatMember = TableInfo.read(_db, "tbl_cached_vic_driver_as_chat_member");
        if (!_infoTblCachedVicDriverAsChatMember.equals(_existingTblCachedVicDriverAsChatMember)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_cached_vic_driver_as_chat_member(com.belleren.common.data.cache.model.cache_vic_chat.CachedVicDriverAsChatMember).\n"
                  + " Expected:\n" + _infoTblCachedVicDriverAsChatMember + "\n"
                  + " Found:\n" + _existingTblCachedVicDriverAsChatMember);
        }
        // Only three columns; driverId is the key, and both paging keys are nullable.
        final HashMap<String, TableInfo.Column> _columnsTblCachedVicDriverAsChatMemberRemoteKey = new HashMap<String, TableInfo.Column>(3);
        _columnsTblCachedVicDriverAsChatMemberRemoteKey.put("driverId", new TableInfo.Column("driverId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicDriverAsChatMemberRemoteKey.put("nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedVicDriverAsChatMemberRemoteKey.put("prevKey", new TableInfo.Column("prevKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblCachedVicDriverAsChatMemberRemoteKey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblCachedVicDriverAsChatMemberRemoteKey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblCachedVicDriverAsChatMemberRemoteKey = new TableInfo("tbl_cached_vic_driver_as_chat_member_remote_key", _columnsTblCachedVicDriverAsChatMemberRemoteKey, _foreignKeysTblCachedVicDriverAsChatMemberRemoteKey, _indicesTblCachedVicDriverAsChatMemberRemoteKey);
        final TableInfo _existingTblCachedVicDriverAsChatMemberRemoteKey = TableInfo.read(_db, "tbl_cached_vic_driver_as_chat_member_remote_key");
        if (!_infoTblCachedVicDriverAsChatMemberRemoteKey.equals(_existingTblCachedVicDriverAsChatMemberRemoteKey)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_cached_vic_driver_as_chat_member_remote_key(com.belleren.common.data.cache.model.cache_vic_chat.CachedVicDriverAsChatMemberRemoteKey).\n"
                  + " Expected:\n" + _infoTblCachedVicDriverAsChatMemberRemoteKey + "\n"
                  + " Found:\n" + _existingTblCachedVicDriverAsChatMemberRemoteKey);
        }
        // groupId is TEXT and is the key column, and unreadCount is a NOT NULL integer.
        final HashMap<String, TableInfo.Column> _columnsTblCachedUnreadCountOfGroup = new HashMap<String, TableInfo.Column>(3);
        _columnsTblCachedUnreadCountOfGroup.put("groupId", new TableInfo.Column("groupId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedUnreadCountOfGroup.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblCachedUnreadCountOfGroup.put("groupType", new TableInfo.Column("groupType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblCachedUnreadCountOfGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblCachedUnreadCountOfGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblCachedUnreadCountOfGroup = new TableInfo("tbl_cached_unread_count_of_group", _columnsTblCachedUnreadCountOfGroup, _foreignKeysTblCachedUnreadCountOfGroup, _indicesTblCachedUnreadCountOfGroup);
        final TableInfo _existingTblCachedUnreadCountOfGroup = TableInfo.read(_db, "tbl_cached_unread_count_of_group");
        if (!_infoTblCachedUnreadCountOfGroup.equals(_existingTblCachedUnreadCountOfGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_cached_unread_count_of_group(com.belleren.common.data.cache.model.CachedUnreadMessageCountOfGroup).\n"
                  + " Expected:\n" + _infoTblCachedUnreadCountOfGroup + "\n"
                  + " Found:\n" + _existingTblCachedUnreadCountOfGroup);
        }
        // The single column is also the key; the map is sized for one entry.
        final HashMap<String, TableInfo.Column> _columnsTblCachedVicVehicle = new HashMap<String, TableInfo.Column>(1);
        _columnsTblCachedVicVehicle.put("vehicle_name", new TableInfo.Column("vehicle_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblCachedVicVehicle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblCachedVicVehicle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblCachedVicVehicle = new TableInfo("tbl_cached_vic_vehicle", _columnsTblCachedVicVehicle, _foreignKeysTblCachedVicVehicle, _indicesTblCachedVicVehicle);
        final TableInfo _existingTblCachedVicVehicle = TableInfo.read(_db, "tbl_cached_vic_vehicle");
        if (!_infoTblCachedVicVehicle.equals(_existingTblCachedVicVehicle)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_cached_vic_vehicle(com.belleren.common.data.cache.model.cache_vic_chat.CachedVicVehicleType).\n"
                  + " Expected:\n" + _infoTblCachedVicVehicle + "\n"
                  + " Found:\n" + _existingTblCachedVicVehicle);
        }
        // Reached only when all sixteen tables matched; the message is null because it is read
        // only on failure.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Intentionally empty, since onPreMigrate removed nothing that needs restoring for these
      // tables.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "a55eec339efd9ed90d759d8ddf485ef1", "732b2b3418f898d9fc9377b25f12b53a");
    // The helper receives the app context, the file name from the builder and the callback above;
    // a null name from the configuration gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the database builder, so the SQLite implementation in use is chosen
    // outside this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that DAOs and observers use to learn which tables changed; it has to name
  // exactly the tables that createAllTables creates.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The sixteen names follow creation order. The tracker rejects an observer that asks for a
    // table not listed here, so a new table must be added here as well as in createAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tbl_cached_contacts","tbl_cached_orders","tbl_cached_vic_driver","tbl_cached_vic_city","tbl_cached_vic_vehicle_for_driver","tbl_cached_vic_chatroom","tbl_chatrooms_remote_key","tbl_cached_vic_chat_message","tbl_chat_messages_remote_key","tbl_cached_vic_staff","tbl_cached_file_download","tbl_cached_calllog","tbl_cached_vic_driver_as_chat_member","tbl_cached_vic_driver_as_chat_member_remote_key","tbl_cached_unread_count_of_group","tbl_cached_vic_vehicle");
  }

  // Deletes every row from all sixteen tables but keeps their structure and room_master_table,
  // then compacts the file.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // the deletes, checkpoint and VACUUM below can take a while.
    super.assertNotMainThread();
    // Getting the writable database opens the file if it is not open yet, and creation, migration
    // and validation run first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All sixteen deletes share one transaction. If any DELETE throws, setTransactionSuccessful
      // is skipped and endTransaction rolls the work back, so the tables are not left partly
      // cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tbl_cached_contacts`");
      _db.execSQL("DELETE FROM `tbl_cached_orders`");
      _db.execSQL("DELETE FROM `tbl_cached_vic_driver`");
      _db.execSQL("DELETE FROM `tbl_cached_vic_city`");
      _db.execSQL("DELETE FROM `tbl_cached_vic_vehicle_for_driver`");
      _db.execSQL("DELETE FROM `tbl_cached_vic_chatroom`");
      _db.execSQL("DELETE FROM `tbl_chatrooms_remote_key`");
      _db.execSQL("DELETE FROM `tbl_cached_vic_chat_message`");
      _db.execSQL("DELETE FROM `tbl_chat_messages_remote_key`");
      _db.execSQL("DELETE FROM `tbl_cached_vic_staff`");
      _db.execSQL("DELETE FROM `tbl_cached_file_download`");
      _db.execSQL("DELETE FROM `tbl_cached_calllog`");
      _db.execSQL("DELETE FROM `tbl_cached_vic_driver_as_chat_member`");
      _db.execSQL("DELETE FROM `tbl_cached_vic_driver_as_chat_member_remote_key`");
      _db.execSQL("DELETE FROM `tbl_cached_unread_count_of_group`");
      _db.execSQL("DELETE FROM `tbl_cached_vic_vehicle`");
      // Reached only when every DELETE above succeeded; it marks the transaction for commit.
      super.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, and commits only if setTransactionSuccessful was reached.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so the deletions reach the main file. The
      // returned cursor is closed at once because its rows are not needed. This step also runs
      // after a failed delete.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller already had one
      // open around this call; the file then keeps its size until a later VACUUM.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs; the base class
  // checks these against the converters given to the builder.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each of the sixteen DAOs is registered with the list its own implementation reports, so
    // adding a DAO means adding a line here as well.
    _typeConvertersMap.put(VicContactDao.class, VicContactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VicOrderDao.class, VicOrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VicDriverDao.class, VicDriverDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VicStaffDao.class, VicStaffDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VicCityDao.class, VicCityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VicChatRoomDao.class, VicChatRoomDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VicChatRoomRemoteKeyDao.class, VicChatRoomRemoteKeyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VicChatMessageDao.class, VicChatMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VicChatMessageRemoteKeyDao.class, VicChatMessageRemoteKeyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VicCachedFileDownloadDao.class, VicCachedFileDownloadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VicCachedCallLogDao.class, VicCachedCallLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VicDriverAsChatMembersDao.class, VicDriverAsChatMembersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VicDriverAsChatMemberRemoteKeyDao.class, VicDriverAsChatMemberRemoteKeyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VicCachedUnreadMessageCountByGroupDao.class, VicCachedUnreadMessageCountByGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VicVehicleTypeDao.class, VicVehicleTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VicVehicleDao.class, VicVehicleDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // There are no auto-migration specs, so the builder needs no spec instances.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list because there are no auto-migrations. Upgrading from an older version
  // therefore needs migrations supplied to the builder, or a destructive fallback, which runs
  // dropAllTables and then createAllTables.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  // Double-checked lazy creation: after the first call, the unlocked read serves every caller. The
  // second null check inside the lock stops two threads that both saw null from building two
  // instances.
  @Override
  public VicContactDao vicContactDao() {
    if (_vicContactDao != null) {
      return _vicContactDao;
    } else {
      // The lock is this database object, shared by all sixteen getters, so creating one DAO for
      // the first time waits while another DAO is being created.
      synchronized(this) {
        if(_vicContactDao == null) {
          // The DAO receives this database, through which it runs its queries.
          _vicContactDao = new VicContactDao_Impl(this);
        }
        // Returning inside the lock also covers a thread that lost the race and finds the instance
        // already set.
        return _vicContactDao;
      }
    }
  }

  // Same once-only pattern; the order DAO is built on its first request and reused after that.
  @Override
  public VicOrderDao vicOrderDao() {
    if (_vicOrderDao != null) {
      return _vicOrderDao;
    } else {
      synchronized(this) {
        if(_vicOrderDao == null) {
          _vicOrderDao = new VicOrderDao_Impl(this);
        }
        return _vicOrderDao;
      }
    }
  }

  // The driver DAO is cached in _vicDriverDao and shares the lock on this instance.
  @Override
  public VicDriverDao vicDriverDao() {
    if (_vicDriverDao != null) {
      return _vicDriverDao;
    } else {
      synchronized(this) {
        if(_vicDriverDao == null) {
          _vicDriverDao = new VicDriverDao_Impl(this);
        }
        return _vicDriverDao;
      }
    }
  }

  @Override
  public VicStaffDao vicStaffDao() {
    if (_vicStaffDao != null) {
      return _vicStaffDao;
    } else {
      synchronized(this) {
        if(_vicStaffDao == null) {
          _vicStaffDao = new VicStaffDao_Impl(this);
        }
        return _vicStaffDao;
      }
    }
  }

  @Override
  public VicCityDao vicCityDao() {
    if (_vicCityDao != null) {
      return _vicCityDao;
    } else {
      synchronized(this) {
        if(_vicCityDao == null) {
          _vicCityDao = new VicCityDao_Impl(this);
        }
        return _vicCityDao;
      }
    }
  }

  // The chat-room DAO is built lazily; until this getter runs, _vicChatRoomDao stays null.
  @Override
  public VicChatRoomDao vicChatRoomDao() {
    if (_vicChatRoomDao != null) {
      return _vicChatRoomDao;
    } else {
      synchronized(this) {
        if(_vicChatRoomDao == null) {
          _vicChatRoomDao = new VicChatRoomDao_Impl(this);
        }
        return _vicChatRoomDao;
      }
    }
  }

  @Override
  public VicChatRoomRemoteKeyDao vicChatRoomRemoteKeyDao() {
    if (_vicChatRoomRemoteKeyDao != null) {
      return _vicChatRoomRemoteKeyDao;
    } else {
      synchronized(this) {
        if(_vicChatRoomRemoteKeyDao == null) {
          _vicChatRoomRemoteKeyDao = new VicChatRoomRemoteKeyDao_Impl(this);
        }
        return _vicChatRoomRemoteKeyDao;
      }
    }
  }

  @Override
  public VicChatMessageDao vicChatMessageDao() {
    if (_vicChatMessageDao != null) {
      return _vicChatMessageDao;
    } else {
      synchronized(this) {
        if(_vicChatMessageDao == null) {
          _vicChatMessageDao = new VicChatMessageDao_Impl(this);
        }
        return _vicChatMessageDao;
      }
    }
  }

  @Override
  public VicChatMessageRemoteKeyDao vicChatMessageRemoteKeyDao() {
    if (_vicChatMessageRemoteKeyDao != null) {
      return _vicChatMessageRemoteKeyDao;
    } else {
      synchronized(this) {
        if(_vicChatMessageRemoteKeyDao == null) {
          _vicChatMessageRemoteKeyDao = new VicChatMessageRemoteKeyDao_Impl(this);
        }
        return _vicChatMessageRemoteKeyDao;
      }
    }
  }

  @Override
  public VicCachedFileDownloadDao vicCachedFileDownloadDao() {
    if (_vicCachedFileDownloadDao != null) {
      return _vicCachedFileDownloadDao;
    } else {
      synchronized(this) {
        if(_vicCachedFileDownloadDao == null) {
          _vicCachedFileDownloadDao = new VicCachedFileDownloadDao_Impl(this);
        }
        return _vicCachedFileDownloadDao;
      }
    }
  }

  @Override
  public VicCachedCallLogDao vicCachedCallLogDao() {
    if (_vicCachedCallLogDao != null) {
      return _vicCachedCallLogDao;
    } else {
      synchronized(this) {
        if(_vicCachedCallLogDao == null) {
          _vicCachedCallLogDao = new VicCachedCallLogDao_Impl(this);
        }
        return _vicCachedCallLogDao;
      }
    }
  }

  // Builds VicDriverAsChatMembersDao_Impl, although the getter name uses different wording than
  // the field and the class.
  @Override
  public VicDriverAsChatMembersDao vicChatMemberFromDriverDao() {
    if (_vicDriverAsChatMembersDao != null) {
      return _vicDriverAsChatMembersDao;
    } else {
      synchronized(this) {
        if(_vicDriverAsChatMembersDao == null) {
          _vicDriverAsChatMembersDao = new VicDriverAsChatMembersDao_Impl(this);
        }
        return _vicDriverAsChatMembersDao;
      }
    }
  }

  // Returns the remote-key DAO stored in _vicDriverAsChatMemberRemoteKeyDao, again under a getter
  // name that differs from the field's.
  @Override
  public VicDriverAsChatMemberRemoteKeyDao vicChatMemberFromDriverRemoteKeyDao() {
    if (_vicDriverAsChatMemberRemoteKeyDao != null) {
      return _vicDriverAsChatMemberRemoteKeyDao;
    } else {
      synchronized(this) {
        if(_vicDriverAsChatMemberRemoteKeyDao == null) {
          _vicDriverAsChatMemberRemoteKeyDao = new VicDriverAsChatMemberRemoteKeyDao_Impl(this);
        }
        return _vicDriverAsChatMemberRemoteKeyDao;
      }
    }
  }

  // Caches the unread-count DAO in _vicCachedUnreadMessageCountByGroupDao on first use.
  @Override
  public VicCachedUnreadMessageCountByGroupDao vicUnreadMessageCountByGroupDao() {
    if (_vicCachedUnreadMessageCountByGroupDao != null) {
      return _vicCachedUnreadMessageCountByGroupDao;
    } else {
      synchronized(this) {
        if(_vicCachedUnreadMessageCountByGroupDao == null) {
          _vicCachedUnreadMessageCountByGroupDao = new VicCachedUnreadMessageCountByGroupDao_Impl(this);
        }
        return _vicCachedUnreadMessageCountByGroupDao;
      }
    }
  }

  // The vehicle-type DAO is one of two vehicle DAOs; each has its own field, so they are created
  // and cached independently.
  @Override
  public VicVehicleTypeDao vicVehicleTypeDao() {
    if (_vicVehicleTypeDao != null) {
      return _vicVehicleTypeDao;
    } else {
      synchronized(this) {
        if(_vicVehicleTypeDao == null) {
          _vicVehicleTypeDao = new VicVehicleTypeDao_Impl(this);
        }
        return _vicVehicleTypeDao;
      }
    }
  }

  // Last of the sixteen getters; like the others, it never returns null once construction
  // succeeds.
  @Override
  public VicVehicleDao vicVehicleDao() {
    if (_vicVehicleDao != null) {
      return _vicVehicleDao;
    } else {
      synchronized(this) {
        if(_vicVehicleDao == null) {
          _vicVehicleDao = new VicVehicleDao_Impl(this);
        }
        return _vicVehicleDao;
      }
    }
  }
}
