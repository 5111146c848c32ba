/*
 * Adds no members and only inherits ErrorDialogInterface, which CoreApplication stores.
 */
package com.torvotec.core

import com.nortalia.module.base.customView.errorView.ErrorDialogInterface

interface CoreInterface : ErrorDialogInterface
