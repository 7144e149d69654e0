package com.hp.systinet.platform.bc.runtime.model.impl.beanfactories;

import com.hp.systinet.repository.sdm.propertytypes.BigIntegerProperty;
import com.hp.systinet.repository.sdm.propertytypes.BooleanProperty;
import com.hp.systinet.repository.sdm.propertytypes.DoubleProperty;
import com.hp.systinet.repository.sdm.propertytypes.IntegerProperty;

import java.math.BigInteger;

import net.sf.dozer.util.mapping.BeanFactoryIF;

/**
 * Factory for creating of the POJO objects from the repository 
 * properties.  
 * Common of these objects is request of Dozer mapper library to 
 * the target objects which do not support the default no-arg constructor.
 */
public class BeanCreatingFactory implements BeanFactoryIF {
    /**
     * Creates the target object accordingly requested target class.
     * @param source - source object.
     * @param sourceClass - class of the source object.
     * @param targetBeanId - name of the target class.
     * @return target object.
     */
    public Object createBean(Object source, Class sourceClass, String targetBeanId)
    {
        // This returns the wrapped value itself rather than a bean of targetBeanId; only the
        // IntegerProperty branch looks at targetBeanId.
        if (source instanceof BigIntegerProperty) {
            return ((BigIntegerProperty)source).getValue();
        } else if (source instanceof IntegerProperty) {
            // Only this exact name takes effect. The int is widened, so 42 becomes BigInteger 42.
            if (targetBeanId.equals("java.math.BigInteger")) {
                return BigInteger.valueOf(((Integer)((IntegerProperty)source).getValue()).intValue());
            }
            return ((IntegerProperty)source).getValue();
        } else if (source instanceof DoubleProperty) {
            return ((DoubleProperty)source).getDoubleValue();            
        } else if (source instanceof BooleanProperty) {
            return ((BooleanProperty)source).getBooleanValue();            
        }
        // Any other source type yields null.
        return null;
    }
}
