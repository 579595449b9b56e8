/*
 * Declares the suspending storage calls for AppticsJwtInfo: insert, update, lookup by mapped id
 * and clear-all. Each call finishes through its Continuation.
 */
package com.zoho.apptics.core.jwt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface JwtDao {

    Object insert(AppticsJwtInfo jwtInfo, Continuation<? super Unit> $completion);

    Object update(AppticsJwtInfo jwtInfo, Continuation<? super Unit> $completion);

    Object getJwtInfo(String mappedId, Continuation<? super AppticsJwtInfo> $completion);

    Object clear(Continuation<? super Unit> $completion);
}
