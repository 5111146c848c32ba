/*
 * Empty interface that declares no members for implementers.
 */
package com.nortalia.module.base

interface BaseApplicationInterface {

}
