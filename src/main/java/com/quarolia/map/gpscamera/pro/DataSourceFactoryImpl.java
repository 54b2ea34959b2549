package com.quarolia.map.gpscamera.pro;

public final class DataSourceFactoryImpl implements DataSource.DataSourceFactory {
    public final PreparedDataSource source;

    public DataSourceFactoryImpl(PreparedDataSource source) {
        this.source = source;
    }

    @Override
    public final DataSource createDataSource() {
        return this.source;
    }
}
