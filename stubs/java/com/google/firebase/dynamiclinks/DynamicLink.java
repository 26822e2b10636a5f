package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Dynamic Links' DynamicLink and its builders: the link is built from the builder's parts
 * (domain, link, package); there is no shortening service, so the short link is the long link itself.
 */
public final class DynamicLink {
    private final Uri uri;

    DynamicLink(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public static final class Builder {
        private Uri link, longLink;
        private String domainUriPrefix, packageName;

        Builder() {
        }

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setDynamicLinkDomain(String domain) {
            domainUriPrefix = "https://" + domain;
            return this;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters parameters) {
            packageName = parameters.packageName;
            return this;
        }

        public Builder setLongLink(Uri longLink) {
            this.longLink = longLink;
            return this;
        }

        public DynamicLink buildDynamicLink() {
            Uri.Builder uri = Uri.parse(domainUriPrefix + "/").buildUpon().appendQueryParameter("link", String.valueOf(link));
            if (packageName != null) uri.appendQueryParameter("apn", packageName);
            return new DynamicLink(uri.build());
        }

        public Task<ShortDynamicLink> buildShortDynamicLink() {
            Uri uri = longLink != null ? longLink : buildDynamicLink().getUri();
            return Tasks.forResult(new ShortDynamicLink() {
                public Uri getShortLink() {
                    return uri;
                }

                public Uri getPreviewLink() {
                    return uri.buildUpon().appendQueryParameter("d", "1").build();
                }
            });
        }
    }

    public static final class AndroidParameters {
        final String packageName;

        AndroidParameters(String packageName) {
            this.packageName = packageName;
        }

        public static final class Builder {
            private final String packageName;

            public Builder(String packageName) {
                this.packageName = packageName;
            }

            public AndroidParameters build() {
                return new AndroidParameters(packageName);
            }
        }
    }
}
