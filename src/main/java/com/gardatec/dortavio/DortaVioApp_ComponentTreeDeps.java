/*
 * Empty final class holding no fields, methods or behavior.
 */
package com.gardatec.dortavio;

public final class DortaVioApp_ComponentTreeDeps {
}
