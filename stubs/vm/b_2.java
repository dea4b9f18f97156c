// Stands in for a logging library's LoggerFactory under its shrunk name (outside code): d is getLogger, handing on to the tree's logging.LoggerFactory.
package vm;

import logging.Logger;
import logging.LoggerFactory;
import logging.Tagged;

public final class b_2 {
    private b_2() {
    }

    /** getLogger(owner): the owner's logger. */
    public static a_2 d(Class<?> owner) {
        Logger logger = LoggerFactory.getLogger(owner);
        return new a_2() {
            @Override
            public Tagged forTag(String tag) {
                return logger.forTag(tag);
            }

            @Override
            public void error(Throwable error, Object... args) {
                logger.error(error, args);
            }

            @Override
            public void warn(String message) {
                logger.warn(message);
            }
        };
    }
}
