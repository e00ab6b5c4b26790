// Stand-in for the platform's utility class: only the bean hash used to detect concurrent edits.
package com.hp.ov.activator.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Objects;

public class ActivatorUtils {

	/**
	 * @return a hash of the bean's current field values, 0 for null; the same values give the
	 *         same hash
	 */
	public static int calculateHashValue(Object bean) {
		if (bean == null) {
			return 0;
		}
		int hash = 1;
		for (Class<?> k = bean.getClass(); k != Object.class; k = k.getSuperclass()) {
			for (Field f : k.getDeclaredFields()) {
				if (Modifier.isStatic(f.getModifiers())) {
					continue;
				}
				f.setAccessible(true);
				try {
					hash = 31 * hash + Objects.hashCode(f.get(bean));
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		return hash;
	}
}
