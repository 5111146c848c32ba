package com.nortalia.torvotec.model.user

/**
 * Answer of GET /api/v1/my/user. No screen reads it.
 */
class User
