/*
 * Base type for decoded CBOR values. decode parses a private copy of the input, so later changes
 * to the caller's array cannot affect it, and closes the reader even when parsing fails.
 * expectType casts to a requested subclass or throws CborTypeException.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;

public abstract class CborItem implements Comparable
{

	public static int majorTypeOf( byte first )
	{
		// The major type is the top three bits of the first byte; the mask removes sign extension,
		// so 0x80 gives 4.
		return ( first >> 5 ) & ( 7 );
	}


	public static CborItem decode( byte...cbor ) throws CborException
	{
		cbor = Arrays.copyOf( (byte[]) Objects.requireNonNull( cbor, "cbor" ), cbor.length );
		var in = new CborInputReader( new ByteArrayInputStream( cbor ) );
	
		try
		{
			return ComposeUiHelpers.parseCborItem( in );
		}
		finally
		{
			try { in.close(); } catch( IOException e ) {}
		}
	}


	public int getMajorType()
	{
		// By the rule above this base version always yields 4.
		return CborItem.majorTypeOf( (byte) 0x80 );
	}


	public int getTagValue()
	{
		return 0;
	}


	public final CborItem expectType( Class type ) throws CborTypeException
	{
		if( !type.isInstance( this ) )
			throw new CborTypeException( HashUtils.concat( "Expected a ",  type.getName(), " value, but got ", this.getClass().getName() ) );
		
		return (CborItem) type.cast( this );
	}

}
