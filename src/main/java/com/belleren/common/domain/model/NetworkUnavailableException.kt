/*
 * IOException subclass for lost connectivity, with a built-in default message when none is given.
 */
package com.belleren.common.domain.model

import java.io.IOException

class NetworkUnavailableException(message: String = "Không có kết nối internet!") : IOException(message)
