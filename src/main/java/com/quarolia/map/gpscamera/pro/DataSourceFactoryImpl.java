/*
 * Factory that hands out the single DataSource it was built with; every createDataSource call
 * returns that same instance.
 */
package com.quarolia.map.gpscamera.pro;

public final class DataSourceFactoryImpl implements DataSource.DataSourceFactory {
    public final DataSource source;

    public DataSourceFactoryImpl(DataSource source) {
        this.source = source;
    }

    @Override
    public final DataSource createDataSource() {
        return this.source;
    }
}
