package com.lanbera.economy.utils

import androidx.core.content.FileProvider

/**
 * @description    FileProvider
 */
class SnFileProvider : FileProvider() {
}
