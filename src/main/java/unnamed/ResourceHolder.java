package unnamed;

import java.util.Objects;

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
}
