package com.hp.systinet.platform.bc.runtime.model.impl.beanfactories;

import com.hp.systinet.repository.sdm.propertytypes.Scheduled;

import net.sf.dozer.util.mapping.BeanFactoryIF;

/**
 * Creates <code>Scheduled</code> object for Dozer, with empty
 * scheduling details and recurrence already attached.
 */
@Deprecated
public class ScheduledBeanFactory implements BeanFactoryIF {
    public ScheduledBeanFactory() {
    }

    /**
     * Factory metod which creates the target object.
     * 
     * @param source - source object.
     * @param sourceClass - class of the source object.
     * @param targetBeanId - name of the target class.
     * @return target object.
     */
    public Object createBean(Object source, Class sourceClass, String targetBeanId) {
        // Every call returns a new instance whatever the arguments. Details and recurrence are
        // attached up front, so nested target fields are never null.
        Scheduled retVal = new Scheduled();
        Scheduled.SchedulingDetails schedulingDetails = new Scheduled.SchedulingDetails();
        Scheduled.Recurrence recurrence = new Scheduled.Recurrence();
        schedulingDetails.setRecurrence(recurrence);
        retVal.setSchedulingDetails(schedulingDetails);

        return retVal;
    }
}
