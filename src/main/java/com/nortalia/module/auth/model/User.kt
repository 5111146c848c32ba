package com.nortalia.module.auth.model

/**
 * The Facebook profile of the signed-in person.
 */
class User(val id: String?, val name: String?, val email: String?)
