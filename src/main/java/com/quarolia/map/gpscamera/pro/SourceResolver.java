/*
 * Base for resolvers that report whether they support an input and build its sources.
 */
package com.quarolia.map.gpscamera.pro;

public abstract class SourceResolver<F> {
    public abstract ResolvedSource[] createSources(SourceInput input);

    public abstract boolean supports(SourceInput input);

}
