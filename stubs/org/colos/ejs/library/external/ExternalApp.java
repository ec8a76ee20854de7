// Stand-in for the EJS run-time library, which no registry here serves. No external application is
// connected here: this plain stand-in only gives the model's signatures their type.
package org.colos.ejs.library.external;

public interface ExternalApp {}
