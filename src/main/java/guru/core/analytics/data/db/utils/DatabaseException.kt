package guru.core.analytics.data.db.utils

/**
 * 数据库异常类
 * 封装数据库操作过程中发生的异常
 */
class DatabaseException(message: String, cause: Throwable? = null) : Exception(message, cause)
