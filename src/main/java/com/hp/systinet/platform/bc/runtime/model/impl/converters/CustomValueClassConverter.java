/*
 * Converts in both directions between a plain value class and a wrapper bean that exposes that
 * value through a get/set pair derived from valueName. When the source is the value class, a new
 * destination bean is built with its no-arg constructor and filled through the setter. When the
 * destination is the value class, the getter is called on the source. Subclasses only pick the
 * value class and the property name, and setter lookups are remembered per destination class.
 */
package com.hp.systinet.platform.bc.runtime.model.impl.converters;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.sf.dozer.util.mapping.converters.CustomConverter;

import org.apache.commons.lang.Validate;

public abstract class CustomValueClassConverter implements CustomConverter
{
    private final Class<?> valueClass;
    
    /**
     * Property name behind the accessors. The one-argument constructor uses "value", giving
     * getValue and setValue.
     */
    private final String valueName;

    /**
     * Both maps are plain HashMaps, so every access happens inside a block synchronized on the map
     * itself.
     */
    private final Map<Class<?>, Method> cachedGetValueMethods;
    
    private final Map<Class<?>, Method> cachedSetValueMethods;
    
    public CustomValueClassConverter(final Class<?> valueClass) {
        super();
        this.cachedGetValueMethods = new HashMap<Class<?>, Method>();
        this.cachedSetValueMethods = new HashMap<Class<?>, Method>();
        
        Validate.notNull(valueClass);
        
        this.valueClass = valueClass;
        valueName = "value";
    }
    
    public CustomValueClassConverter(final Class<?> valueClass, final String valueName) {
        super();
        this.cachedGetValueMethods = new HashMap<Class<?>, Method>();
        this.cachedSetValueMethods = new HashMap<Class<?>, Method>();
        Validate.notNull(valueClass);
        
        this.valueClass = valueClass;
        this.valueName = valueName;
    }
    
    /* (non-Javadoc)
     * @see net.sf.dozer.util.mapping.converters.CustomConverter#convert(java.lang.Object, java.lang.Object, java.lang.Class, java.lang.Class)
     */
    public Object convert(Object existingDestinationFieldValue,
            Object sourceFieldValue, Class destinationClass, Class sourceClass)
    {
        // don't mess up nulls
        if (sourceFieldValue == null) return null;
    
        // Classes are compared with equals, so only an exact match with valueClass selects a
        // direction. The source check comes first, and a pair where neither side is valueClass
        // fails with a RuntimeException.
        if (sourceClass.equals(valueClass)) {
            return createAndInvokeSetValue(sourceFieldValue, destinationClass);
        } else if (destinationClass.equals(valueClass)) {
            return returnGetValue(sourceFieldValue, sourceClass);
        } else {
            throw new RuntimeException("unexpected destinationClass=" + destinationClass + " and sourceClass=" 
                    + sourceClass + ", one of them should be "+ valueClass);
        }
    }

    private String getGetterSetterName(boolean getter) {
        // Upper-cases the first character and adds the prefix: valueName "doubleValue" gives
        // getDoubleValue and setDoubleValue.
        return (getter ? "get" : "set") + Character.toUpperCase(valueName.charAt(0)) + valueName.substring(1);
    }
    
    private Object returnGetValue(Object sourceFieldValue, Class<?> sourceClass) 
    {
        Method getValueMethod = null;
        synchronized (cachedGetValueMethods) {
            getValueMethod = cachedGetValueMethods.get(sourceClass);
            if (getValueMethod == null) {
                String getterName = getGetterSetterName(true);
                try {
                    // getMethod finds public methods only, including inherited ones. A missing
                    // getter becomes a RuntimeException naming it.
                    getValueMethod = sourceClass.getMethod(getterName, new Class[0]);
                    Validate.notNull(getValueMethod);
                } catch (NoSuchMethodException e) {
                    throw new RuntimeException("cannot find " + getterName + "() method of " + sourceClass + " class");
                }                
            }
        }
        try {
            return getValueMethod.invoke(sourceFieldValue, new Object[0]);
        } catch (SecurityException e) {
            throw new RuntimeException("problem executing reflection code", e);
        } catch (IllegalArgumentException e) {
            throw new RuntimeException("problem executing reflection code", e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("problem executing reflection code", e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("problem executing reflection code", e);
        }
    }

    private Object createAndInvokeSetValue(Object value, Class<?> destinationClass) {
        Object retVal = null;
        // The actual value must be an instance of valueClass, whatever sourceClass said.
        if (!valueClass.isInstance(value))
        {
            throw new RuntimeException("source is not of type " + valueClass + ": '" + value + "' (class " + value.getClass() + ")");
        }
        Method setValueMethod = null;
        synchronized (cachedSetValueMethods)
        {
            setValueMethod = cachedSetValueMethods.get(destinationClass); 
            String setterName = getGetterSetterName(false);
            if (setValueMethod == null) {
                // search valueClass first to find method with the explicit argument
                for(Class<?> argumentClass : Arrays.asList(valueClass, Object.class)) {
                    Class<?> wrkClass = destinationClass;
                    while(wrkClass != Object.class) {
                        try {
                            setValueMethod = wrkClass.getMethod(setterName, new Class<?>[] {argumentClass});
                            Validate.notNull(setValueMethod);
                            // The found method is stored against destinationClass, so later calls
                            // for that class skip the search.
                            cachedSetValueMethods.put(destinationClass, setValueMethod);
                            break;
                        } catch (NoSuchMethodException e) {
                            // this happens when the argument was not found on the given wrkClass/destinationClass
                            // so we iterating to the wrkClass's superclass  
                        }
                        wrkClass = wrkClass.getSuperclass();
                    }
                    if (setValueMethod != null) {
                        break;
                    }
                    
                    if (argumentClass == Object.class) {
                        throw new RuntimeException("cannot find " + setterName + "(" + argumentClass + ") method of " + destinationClass + " class and any of the super-classes" );
                    }
                }
            }
        }
        try {
            // The destination class needs an accessible no-arg constructor. Construction and
            // invocation failures are all rethrown as RuntimeException with the cause.
            retVal = destinationClass.newInstance();
            setValueMethod.invoke(retVal, new Object[] {value});            
        } catch (SecurityException e) {
            throw new RuntimeException("problem executing reflection code", e);
        } catch (InstantiationException e) {
            throw new RuntimeException("problem executing reflection code", e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("problem executing reflection code", e);
        } catch (IllegalArgumentException e) {
            throw new RuntimeException("problem executing reflection code", e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("problem executing reflection code", e);
        }
        
        return retVal;
    }

}
