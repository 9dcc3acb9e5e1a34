/*
 * Singleton preference store, delegated to a ZenleFenDataStore, that holds the SKU configuration
 * as a JSON string.
 */
package app.vip

import app.zenlefen.store.DataStoreHolder
import app.zenlefen.store.StringKeyFactory
import app.zenlefen.store.ZenleFenDataStore

/**
 * SKU配置存储
 */
object SkuConfigPrefs : DataStoreHolder by ZenleFenDataStore() {

    val skuConfigJson by DataStoreHolder.StringProperty(StringKeyFactory)
}
