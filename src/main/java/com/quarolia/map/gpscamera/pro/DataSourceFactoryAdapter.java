package com.quarolia.map.gpscamera.pro;

/**
 * Data source factory that always returns the same data source.
 */
public final class DataSourceFactoryAdapter implements DataSource.DataSourceFactory {

  public final DataSource dataSource;

  public DataSourceFactoryAdapter(DataSource dataSource) {
    this.dataSource = dataSource;
  }

  @Override
  public final DataSource createDataSource() {
    // Every call returns the same instance, so all callers share one data source and its state.
    return dataSource;
  }
}
