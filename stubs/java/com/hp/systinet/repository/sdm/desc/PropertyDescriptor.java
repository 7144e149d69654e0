/*
 * Stand-in for the repository platform's property descriptor. Here a property's SDM name and its
 * property name are the same.
 */
package com.hp.systinet.repository.sdm.desc;

public class PropertyDescriptor {

    private final String name;

    private final PropertyCardinality cardinality;

    private final boolean relationship;

    private final boolean incomingRelationship;

    public PropertyDescriptor(String name, PropertyCardinality cardinality, boolean relationship,
            boolean incomingRelationship) {
        this.name = name;
        this.cardinality = cardinality;
        this.relationship = relationship;
        this.incomingRelationship = incomingRelationship;
    }

    public String getSdmName() {
        return name;
    }

    public String getPropertyName() {
        return name;
    }

    public PropertyCardinality getPropertyCardinality() {
        return cardinality;
    }

    public boolean isRelationship() {
        return relationship;
    }

    public boolean isIncomingRelationship() {
        return incomingRelationship;
    }
}
