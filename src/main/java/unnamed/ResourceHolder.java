package unnamed;

import java.util.Objects;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Holds a SessionStartHolder. Null is rejected at construction with a NullPointerException.
 */
public final class ResourceHolder
{
	public final SessionStartHolder resource;


	public ResourceHolder(SessionStartHolder resource )
	{
		this.resource = Objects.requireNonNull( resource, "Resource must be non-null" );
	}

	/** The session last joined by id (RemoteSupportViewModel sets it when a join succeeds). */
	public volatile String joinedSessionId;

	/** The session last created (RemoteSupportViewModel hands it on when a start succeeds). */
	public volatile String createdSessionId;

	/** The screens RemoteSupportViewModel asks for after a join or a new session, newest kept (the session list collects them). */
	public final MutableSharedFlow<String> destinations = SharedFlowKt.MutableSharedFlow( 0, 1, BufferOverflow.DROP_OLDEST );

	public void setSessionJoinSuccessfulWithSessionId( String sessionId )
	{
		this.joinedSessionId = sessionId;
	}

	/** Asks for the join (session link) destination of the joined session. */
	public void selectJoinWithUrlDestination()
	{
		destinations.tryEmit( "join_with_url" );
	}

	/** Asks for the destination of the newly created session [sessionId]. */
	public void createSessionNavigation( String sessionId )
	{
		this.createdSessionId = sessionId;
		destinations.tryEmit( "create_session" );
	}
}
