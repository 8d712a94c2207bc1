package com.dravirio.app;

import static org.junit.Assert.assertEquals;

import app.ui.Channel;
import app.ui.Top10Favorite;

import org.junit.Test;

/** The list items' equals allow null fields, so their hashCode does too: equal items hash alike. */
public class ItemValuesTest {
    @Test
    public void itemsWithNullFieldsHashAlike() {
        assertEquals(new Channel(null, "i", "p", "d", "u", null).hashCode(),
                new Channel(null, "i", "p", "d", "u", null).hashCode());
        assertEquals(new Top10Favorite("t", "u", "p", "b", "d", null, null, null).hashCode(),
                new Top10Favorite("t", "u", "p", "b", "d", null, null, null).hashCode());
    }
}
