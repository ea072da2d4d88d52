/*
 * Checks by reflection that each resource class's id constants share one block unique to that
 * class, that no id repeats, and that styleable indexes pick the right attributes.
 */
package com.brabenex.candy.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public final class RTest {

	@Test
	public void idsAreUniqueAndEachClassKeepsItsTypeBlock() throws Exception {
		Class<?>[] types = {R.attr.class, R.drawable.class, R.integer.class, R.string.class, R.style.class};
		Set<Integer> ids = new HashSet<>();
		Set<Integer> blocks = new HashSet<>();
		for (Class<?> type : types) {
			// The unsigned shift keeps the top 16 bits, so 0x7f040001 gives 0x7f04. Reading field
			// 0 needs every class to have at least one field.
			int block = type.getFields()[0].getInt(null) >>> 16;
			// The block's high byte must be 0x7f, and no two classes may share a block.
			assertTrue(type.getSimpleName(), block >>> 8 == 0x7f && blocks.add(block));
			for (Field field : type.getFields()) {
				assertEquals(field.getName(), block, field.getInt(null) >>> 16);
				assertTrue(field.getName(), ids.add(field.getInt(null)));
			}
		}
	}

	@Test
	public void adsAttrsIndexesPointAtTheirAttributes() {
		// Each index constant must select its own attr id from the array.
		assertEquals(R.attr.adSize, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSize]);
		assertEquals(R.attr.adSizes, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSizes]);
		assertEquals(R.attr.adUnitId, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adUnitId]);
	}
}
