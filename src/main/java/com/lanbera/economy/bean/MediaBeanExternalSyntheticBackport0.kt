/*
 * Declares an empty class with no fields, methods or constructor parameters.
 */
package com.lanbera.economy.bean

class MediaBeanExternalSyntheticBackport0
