package http

typealias HttpError = retrofit2.HttpException
