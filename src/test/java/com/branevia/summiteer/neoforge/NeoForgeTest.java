/*
 * Subclasses LoaderTest with the loader name NeoForge and adds nothing else.
 */
package com.branevia.summiteer.neoforge;

import com.branevia.summiteer.client.*;

class NeoForgeTest extends LoaderTest {
    @Override
    protected String loaderName() {
        return "NeoForge";
    }
}
