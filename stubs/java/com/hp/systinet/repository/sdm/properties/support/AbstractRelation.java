/*
 * Stand-in for the repository platform's relation base: a named relation to the artifact at a path.
 */
package com.hp.systinet.repository.sdm.properties.support;

import com.hp.systinet.repository.sdm.properties.Relation;
import com.hp.systinet.repository.sdm.properties.SinglePropertyValue;

public abstract class AbstractRelation extends SinglePropertyValue implements Relation {

    private final String name;

    private final String useType;

    protected AbstractRelation(String name, String targetPath, String useType) {
        this.name = name;
        this.value = targetPath;
        this.useType = useType;
    }

    public String getName() {
        return name;
    }

    public String getUseType() {
        return useType;
    }

    public String getTargetPath() {
        return (String) value;
    }
}
