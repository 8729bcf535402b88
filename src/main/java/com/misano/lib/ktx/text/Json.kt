package com.misano.lib.ktx.text

import com.google.gson.Gson

/** Parses this JSON text into an object of the class. */
fun String.toTypeBean(clazz: Class<*>): Any? = Gson().fromJson(this, clazz)
