// Stand-in for the AppLovin SDK (not served here): the MAX adapter response parameters type.
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterResponseParameters {
}
