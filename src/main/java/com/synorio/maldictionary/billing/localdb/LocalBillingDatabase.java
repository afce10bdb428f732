package com.synorio.maldictionary.billing.localdb;

import app.billing.dao.PremiumVersionDao;

import app.persistence.BaseDatabase;

/**
 * Abstract. LocalBillingDatabase_Impl supplies the DAO and the schema.
 */
public abstract class LocalBillingDatabase extends BaseDatabase {
    public abstract PremiumVersionDao premiumVersionDao();
}
