/*
 * Room database declaration whose only data access is the purchase DAO.
 */
package com.synorio.maldictionary.billing.localdb;

import app.billingdb.PurchaseDao;

import androidx.room.RoomDatabase;

public abstract class LocalBillingDatabase extends RoomDatabase {
    public abstract PurchaseDao purchaseDao();
}
