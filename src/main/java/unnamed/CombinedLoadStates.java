/*
 * Immutable value that bundles three LoadState values (refresh, prepend, append) with two
 * LoadStates groups (source and mediator). The constructor only stores its arguments. equals,
 * hashCode and toString all cover the same five fields in the same order, so two instances built
 * from equal parts are equal and hash alike.
 */
package unnamed;

import androidx.paging.LoadState;
import androidx.paging.LoadStates;

public final class CombinedLoadStates {

    public final LoadState refresh;
    public final LoadState prepend;
    public final LoadState append;
    public final LoadStates source;
    /**
     * May be null. hashCode gives 0 for a null mediator, but it calls hashCode on the other four
     * fields directly, so those must be non-null.
     */
    public final LoadStates mediator;

    public CombinedLoadStates(LoadState refresh, LoadState prepend, LoadState append,
                              LoadStates source, LoadStates mediator) {

        this.refresh = refresh;
        this.prepend = prepend;
        this.append = append;
        this.source = source;
        this.mediator = mediator;

    }

    /**
     * Accepts only an object whose runtime class is exactly CombinedLoadStates; null fails that
     * check and returns false. The fields are compared in declaration order, and the first one
     * that differs ends the method with false.
     */
    @Override
    public boolean equals(Object other) {

        if(this == other){
            return true;
        } else if(other != null && CombinedLoadStates.class == other.getClass()){
            CombinedLoadStates that = (CombinedLoadStates) other;
            if(!SupportUiUtils.areEqualNullable(this.refresh, that.refresh)){
                return false;
            } else if(!SupportUiUtils.areEqualNullable(this.prepend, that.prepend)){
                return false;
            }else if(!SupportUiUtils.areEqualNullable(this.append, that.append)){
                return false;
            }else if(!SupportUiUtils.areEqualNullable(this.source, that.source)){
                return false;
            }else if(!SupportUiUtils.areEqualNullable(this.mediator, that.mediator)){
                return false;
            }else {
                return true;
            }
        }else {
            return false;
        }
    }

    /**
     * Uses the same five fields, in the same order, as equals, with the usual 31 multiplier, so
     * equal instances hash alike. Reordering the steps changes every hash value. Example: if the
     * four non-null parts hash to 1, 2, 3 and 4 and mediator is null, the result is
     * ((1*31+2)*31+3)*31+4 = 29794, then 29794*31+0 = 923614.
     */
    @Override
    public int hashCode() {
        int result = this.refresh.hashCode();
        result = result * 31 + this.prepend.hashCode();
        result = result * 31 + this.append.hashCode();
        result = result * 31 + this.source.hashCode();
        result = result * 31 + (this.mediator != null ? this.mediator.hashCode() : 0);
        return result;
    }

    /**
     * Prints every field by string concatenation, so a null mediator appears as the text "null"
     * and no exception is thrown.
     */
    @Override
    public String toString() {

        return "CombinedLoadStates(refresh=" + this.refresh + ", prepend=" + this.prepend + ", append=" + this.append + ", source=" + this.source + ", mediator=" + this.mediator + ")";

    }

}
