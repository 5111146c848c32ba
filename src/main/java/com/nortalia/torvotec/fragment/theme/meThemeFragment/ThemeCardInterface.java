/*
 * Declares an empty interface that requires no methods of its implementers.
 */
package com.nortalia.torvotec.fragment.theme.meThemeFragment;

public interface ThemeCardInterface {
}
