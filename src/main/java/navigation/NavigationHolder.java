package navigation;

import androidx.appcompat.widget.UploaderParts;

import p7.Provider;

import savedstate.SavedStateHandlesHolder;

import work.EmojiMetadataRepo;

/**
 * What a disk store is given to write an entry with; a store that keeps nothing ignores it.
 * Built with a scheduler, an uploader and a work initializer (kind 22), it is the transport
 * runtime that holds them, and its own value.
 */
public class NavigationHolder implements Provider {
    public SavedStateHandlesHolder scheduler;
    public UploaderParts uploader;
    public EmojiMetadataRepo initializer;
    public int kind;

    /**
     * This form leaves every field null and kind at 0.
     */
    public NavigationHolder() {
    }

    public NavigationHolder(SavedStateHandlesHolder scheduler, UploaderParts uploader, EmojiMetadataRepo initializer, int kind) {
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.initializer = initializer;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Returns itself, so the provider and the value it provides are the same object.
        return this;
    }
}
